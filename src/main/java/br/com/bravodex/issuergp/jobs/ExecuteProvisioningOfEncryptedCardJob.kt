/*
 * Turns an encrypted card into an opaque payment card (OPC) through the operations service, then
 * asks Google Pay to push-tokenize it with the card details from provisionInfo. The work runs
 * inside the afterCheckWalletState block. The service returns its result through a callback. There
 * the OPC is packed into a PushTokenizeRequest and passed to the TapAndPay client for the
 * provider's activity. Any failure, from the service or from building or pushing the request,
 * becomes an IssuerGPException that is logged and sent to one of the provider's error handlers.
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
 * Job used to execute the provisioning process of a encrypted opc card
 */
internal class ExecuteProvisioningOfEncryptedCardJob(
    private val encryptedCard: String,
    private val provisionInfo: ProvisionInfo,
    private val instCode: String,
    private val provider: ProvisioningProvider
) : Job() {

    /**
     * Each dependency is read from the provider on first access, not when the job is built.
     */
    private val client: TapAndPayClient by lazy {
        provider.client
    }

    /**
     * Nullable, so every log call is skipped when the provider has no logger.
     */
    private val logger: IGpLog? by lazy {
        provider.logger
    }

    private val service: GpOperationsService by lazy {
        provider.service
    }

    private val activity: Activity by lazy {
        provider.activity
    }

    override fun execute() {
        afterCheckWalletState(provider) {

            // The callback always gets an encodedOpc string, even on failure, so error must be
            // checked before encodedOpc is used.
            service.getOpcByEncryptedCard(encryptedCard, provisionInfo, instCode) {
                    error: Exception?, encodedOpc: String ->

                // Failures while building or pushing the request are reported the same way as service errors
                try {
                    if (error != null) {
                        throw error
                    }

                    // The OPC string is turned into bytes with Kotlin's default UTF-8 encoding.
                    val opcPushTokenizeRequest = PushTokenizeRequest.Builder()
                        .setDisplayName(provisionInfo.displayName)
                        .setLastDigits(provisionInfo.lastDigits)
                        .setNetwork(provisionInfo.cardNetwork.mapToTapAndPay())
                        .setTokenServiceProvider(provisionInfo.tokenServiceProvider.mapToTapAndPay())
                        .setOpaquePaymentCard(encodedOpc.toByteArray())
                        .setUserAddress(provisionInfo.userAddress.mapToTapAndPay())
                        .build()

                    // 12832 is the request code used for push tokenization
                    client.pushTokenize(
                        activity,
                        opcPushTokenizeRequest,
                        IssuerGP.REQUEST_PUSH_TOKENIZE
                    )
                } catch (t: Throwable) {
                    // An IssuerGPException is passed on as it is; any other Throwable is mapped
                    // into one.
                    val err = if (t is IssuerGPException) t else t.mapToIssuerGpError()

                    logger?.e(TAG, err.message ?: "", err)
                    logger?.d(TAG, "Execute Provisioning Of Encrypted Card Result: $err")

                    // Only one handler is called, and the lambda wins over the callback interface.
                    // If neither is set, the error is only logged.
                    if (provider.onError != null) {
                        provider.onError?.invoke(err)
                    } else if (provider.onErrorCallback != null) {
                        provider.onErrorCallback?.onError(err)
                    }
                }
            }
        }
    }

    /**
     * Log Tag
     */
    companion object {
        val TAG: String = "ExecuteProvisioningOfEncryptedCardJob"
    }
}
