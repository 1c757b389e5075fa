/*
 * Fetches the active Tap and Pay wallet id and passes the completed task to a callback.
 */
package br.com.bravodex.issuergp.usecases

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tasks.Task

class GetGoogleWalletIdUseCase(private val context: Context) {
    operator fun invoke(onTaskCompleted: (Task<String>) -> Unit) {
        TapAndPay.getClient(context)
            .activeWalletId.addOnCompleteListener {
                // Failures also arrive here inside the task, not as thrown exceptions.
                onTaskCompleted.invoke(it)
            }
    }
}
