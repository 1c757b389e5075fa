/*
 * Pushes a card into the wallet: once the wallet state check passes, it asks the backend service
 * for an opaque payment card by receipt id, builds a tokenize request from the provision info and
 * that card, and hands it to the TapAndPay client together with the provider's activity. Failures
 * from the service, or from building and launching the request, go through one error path that
 * reports to the provider.
 */
package br.com.bravodex.issuergp.jobs

import android.app.Activity
import br.com.bravodex.issuergp.core.IssuerGP
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.service.GpOperationsService
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import br.com.bravodex.issuergp.validators.afterCheckWalletState
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest

/**
 * Job responsible for executing the provisioning flow in Google Wallet.
 *
 * It validates wallet availability, requests provisioning details from the backend,
 * builds the [PushTokenizeRequest], and launches the provisioning UI.
 *
 * Errors are reported via [provider] callbacks.
 */
internal class ExecuteProvisioningJob(
    private val pushReceiptId: String,
    private val provisionInfo: ProvisionInfo,
    private val instCode: String,
    private val provider: ProvisioningProvider
) : Job() {

    /**
     * The client, logger, service and activity are read lazily from the provider, so the provider
     * must supply them by the time execute first uses them.
     */
    private val client: TapAndPayClient by lazy { provider.client }
    private val logger: IGpLog? by lazy { provider.logger }
    private val service: GpOperationsService by lazy { provider.service }
    private val activity: Activity by lazy { provider.activity }

    /**
     * Starts the provisioning flow.
     */
    override fun execute() {
        afterCheckWalletState(provider) {
            // The callback receives either an exception or an opc; a non-null exception goes
            // straight to the error path, and otherwise the opc bytes go into the request.
            service.getOpcByReceiptId(
                pushReceiptId,
                provisionInfo,
                instCode
            ) { exception, opc ->

                val onError: (Throwable) -> Unit = { throwable ->
                    val error = if (throwable is IssuerGPException) throwable else throwable.mapToIssuerGpError()
                    logger?.d(TAG, "Execute Provisioning Result: $error")
                    val onErrorListener = provider.onError
                    if (onErrorListener != null) onErrorListener(error)
                    else provider.onErrorCallback?.onError(error)
                }

                // IssuerGPException errors pass through unchanged, and other throwables are mapped
                // first; the result goes to provider.onError if it is set, else to
                // onErrorCallback.
                if (exception != null) onError(exception)
                else {
                    // runCatching turns any exception from the field mapping, the builder or
                    // pushTokenize into a failed Result, so it does not escape the service
                    // callback.
                    val result = runCatching {

                        val request = PushTokenizeRequest.Builder()
                            .setDisplayName(provisionInfo.displayName)
                            .setLastDigits(provisionInfo.lastDigits)
                            .setNetwork(provisionInfo.cardNetwork.mapToTapAndPay())
                            .setTokenServiceProvider(provisionInfo.tokenServiceProvider.mapToTapAndPay())
                            .setOpaquePaymentCard(opc.toByteArray())
                            .setUserAddress(provisionInfo.userAddress.mapToTapAndPay())
                            .build()

                        // Request code used for the push provisioning result
                        client.pushTokenize(
                            activity,
                            request,
                            IssuerGP.REQUEST_PUSH_TOKENIZE
                        )
                    }
                    // Only failures are handled here; on success this job reports nothing further.
                    result.onFailure(onError)
                }
            }
        }
    }

    /**
     * Constants related to provisioning job execution.
     */
    private companion object {
        /**
         * Tag passed to the logger when the error path logs a result.
         */
        const val TAG = "ExecuteProvisioningJob"
    }
}
