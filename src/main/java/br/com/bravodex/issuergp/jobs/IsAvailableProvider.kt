/*
 * Supplies IsAvailableJob's logger and issuer provider, both defaulting to their shared objects.
 */
package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.util.IGpLog

internal class IsAvailableProvider(
    internal val logger: IGpLog = IGpLog,
    internal val issuerGpProvider: IssuerGpProvider = IssuerGpProvider
)
