/*
 * Reports availability as whether the shared issuer provider is initialized.
 */
package br.com.bravodex.issuergp.jobs

internal class IsAvailableJob(
    private val provider: IsAvailableProvider
) : Job() {

    override fun execute(): Boolean =
        provider.issuerGpProvider.isInitialized
}
