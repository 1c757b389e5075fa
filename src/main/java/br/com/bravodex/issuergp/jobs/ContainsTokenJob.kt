/*
 * Asks the TapAndPay client whether a card, identified by its last four PAN digits, network and
 * token service provider, is already tokenized. The answer goes to a Callback: the boolean on
 * success, or a mapped IssuerGpError on failure. Exceptions thrown while building or sending the
 * request are caught and reported the same way. ContainsTokenProvider bundles the context, logger
 * and client.
 */
package br.com.bravodex.issuergp.jobs

import android.content.Context
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest

internal class ContainsTokenJob(
    private val panLast4: String,
    private val cardNetwork: CardNetwork,
    private val tokenServiceProvider: TokenServiceProvider,
    private val provider: ContainsTokenProvider,
    private val onResult: Callback<Boolean>
) : Job() {

    /**
     * The client is read from the provider on first use, but the default one is created when the
     * provider is built.
     */
    private val client: TapAndPayClient by lazy { provider.client }

    override fun execute(): Any =
        try {
            val request = IsTokenizedRequest.Builder()
                .setIdentifier(panLast4)
                .setNetwork(cardNetwork.mapToTapAndPay())
                .setTokenServiceProvider(tokenServiceProvider.mapToTapAndPay())
                .build()
            // execute returns the Task at once, and the listener reports the result later.
            client.isTokenized(request).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onResult.onFinish(task.result)
                } else {
                    // A failed task without an exception triggers neither callback.
                    task.exception?.let { exception ->
                        val error = exception.mapToIssuerGpError()
                        provider.logger.d(TAG, "Contains Tokens Exception: $error")
                        onResult.onError(error)
                    }
                }
            }
        } catch (ex: Throwable) {
            val error = ex.mapToIssuerGpError()
            provider.logger.d(TAG, "Contains Tokens Result: $error")
            onResult.onError(error)
            // Unit gives this branch a value for the Any-typed expression body.
            Unit
        }

    class ContainsTokenProvider(
        val context: Context,
        val logger: IGpLog = IGpLog,
        val client: TapAndPayClient = TapAndPay.getClient(context)
    )

    private companion object {
        const val TAG = "ContainsTokenJob"
    }
}
