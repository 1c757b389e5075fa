/*
 * Guards SDK use: valid() logs the status and throws an IssuerGPException with MESSAGE_ERROR
 * unless the provider reports it is initialized.
 */
package br.com.bravodex.issuergp.validators

import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.util.IGpLog

/**
 * The defaults bind the provider and logger objects, but other instances can be passed in.
 */
internal class SdkInitializerValidator(
    private val provider: IssuerGpProvider = IssuerGpProvider,
    private val logger: IGpLog? = IGpLog
) : ValidatorIssuerGooglePay() {

    companion object {
        private val TAG = SdkInitializerValidator::class.java.simpleName
        const val MESSAGE_ERROR = "Module [IssuerGP] was not initialized! Please call init()"
    }

    override fun valid() {
        if (!provider.isInitialized) {
            logger?.d(TAG, "Sdk Initialized Status: ${provider.isInitialized}")
            throw IssuerGPException(MESSAGE_ERROR)
        }
    }
}
