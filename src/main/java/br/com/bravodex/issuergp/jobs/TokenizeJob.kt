/*
 * Starts card tokenization for one token reference through the Tap and Pay client, using the
 * client, activity, logger and error callback held by the provider. The tokenize call runs inside
 * the block passed to afterCheckWalletState, and any throwable it raises is logged and passed to
 * the provider's error callback.
 */
package br.com.bravodex.issuergp.jobs

import android.app.Activity
import br.com.bravodex.issuergp.core.IssuerGP
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import br.com.bravodex.issuergp.validators.afterCheckWalletState
import com.google.android.gms.tapandpay.TapAndPayClient

internal class TokenizeJob(
    private val tokenReferenceId: String,
    private val provisionInfo: ProvisionInfo,
    private val provider: ProvisioningProvider
) : Job() {

    /**
     * These three are read from the provider on first use, so execute sees the provider's values
     * at that moment, not at construction.
     */
    private val client: TapAndPayClient by lazy { provider.client }
    private val logger: IGpLog? by lazy { provider.logger }
    private val activity: Activity by lazy { provider.activity }

    override fun execute() {
        afterCheckWalletState(provider) {
            try {
                client.tokenize(
                    activity,
                    tokenReferenceId,
                    provisionInfo.tokenServiceProvider.mapToTapAndPay(),
                    provisionInfo.displayName,
                    provisionInfo.cardNetwork.mapToTapAndPay(),
                    IssuerGP.REQUEST_CODE_TOKENIZE
                )
            } catch (e: Throwable) {
                // The mapped error feeds the log line and onErrorCallback, which is used only when
                // no onError is set; onError receives the original throwable.
                val error = e.mapToIssuerGpError()
                logger?.d(TAG, "Get Tokens Result: $error")
                provider.onError?.invoke(e)
                    ?: provider.onErrorCallback?.onError(error)
            }
        }
    }

    private companion object {
        const val TAG = "TokenizeJob"
    }

}
