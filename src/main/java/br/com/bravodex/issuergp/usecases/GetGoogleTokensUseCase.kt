/*
 * Lists Tap and Pay tokens and passes the completed task to a callback.
 */
package br.com.bravodex.issuergp.usecases

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task

class GetGoogleTokensUseCase(private val context: Context) {
    operator fun invoke(onTaskCompleted: (Task<List<TokenInfo>?>) -> Unit) {
        TapAndPay.getClient(context)
            .listTokens().addOnCompleteListener {
                // Forwards the raw task, so the callback must check for success before reading its
                // result.
                onTaskCompleted.invoke(it)
            }
    }
}
