/*
 * Fetches the wallet's tokens through the use case and hands them to a callback, logging each
 * outcome. Failures reported by the use case and exceptions thrown while starting it are both
 * mapped to an issuer error and passed to onError.
 */
package br.com.bravodex.issuergp.jobs

import android.content.Context
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.usecases.GetGoogleTokensUseCase
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError

internal class GetTokensJob(
    private val provider: GetTokensProvider,
    private val onResult: Callback<List<GooglePayToken>>
) : Job() {

    override fun execute() {
        try {
            provider.getGoogleTokensUseCase { task ->
                if (task.isSuccessful) {
                    provider.logger?.d(TAG, "Returned ${task.result?.size} tokens")
                    // A null result is treated as empty, so a successful task always reports a
                    // list, with each raw entry wrapped in a GooglePayToken.
                    onResult.onFinish(task.result.orEmpty().map { GooglePayToken(it) })
                } else {
                    // If a failed task carries no exception, neither onFinish nor onError is
                    // called.
                    task.exception?.let { exception ->
                        // GMS Returned a exception
                        val e = exception.mapToIssuerGpError()
                        provider.logger?.d(TAG, "Get Tokens Exception: ${e.message}")
                        onResult.onError(e)
                    }
                }
            }
        } catch (e: Throwable) {
            val exception = e.mapToIssuerGpError()
            provider.logger?.d(TAG, "Get Tokens Exception: ${exception.message}}")
            onResult.onError(exception)
        }
    }

    /**
     * Defaults to the shared logger and a use case built from the context; callers may pass
     * replacements.
     */
    class GetTokensProvider(
        internal val context: Context,
        internal val logger: IGpLog? = IGpLog,
        internal val getGoogleTokensUseCase: GetGoogleTokensUseCase = GetGoogleTokensUseCase(context)
    )

    private companion object {
        private const val TAG = "GetTokensJob"
    }
}
