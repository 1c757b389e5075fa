/*
 * Asks the provider's wallet-id use case for a result and runs onProvision only if that task
 * succeeds. On failure, it maps the exception to an IssuerGPException, logs both that mapping and
 * the raw status or message, and passes the error to a callback.
 */
package br.com.bravodex.issuergp.validators

import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

internal fun afterCheckWalletState(provider: ProvisioningProvider, onProvision: () -> Unit) {
    provider.getWalletIdUseCase.invoke { task: Task<String> ->
        if (task.isSuccessful) {
            onProvision()
            return@invoke
        }
        val err = task.exception?.mapToIssuerGpError()
        // Status code for API failures, otherwise the raw exception message
        val error: Any? = if (task.exception !is ApiException) {
            task.exception?.message
        } else {
            (task.exception as ApiException).statusCode
        }

        provider.logger?.d("afterCheckWalletState", "occur an error with code [${err?.message}]")
        provider.logger?.d("afterCheckWalletState", "occur an error with original code [$error]")
        // A generic exception is built when mapping yields null, for example when the task carries
        // no exception, in which case the text ends in "null".
        val finalErr = err ?: IssuerGPException("internalCode 29: Error on Wallet config: $error")
        // onErrorCallback is reached only when onError is null.
        provider.onError?.invoke(finalErr)
            ?: provider.onErrorCallback?.onError(finalErr)
    }
}
