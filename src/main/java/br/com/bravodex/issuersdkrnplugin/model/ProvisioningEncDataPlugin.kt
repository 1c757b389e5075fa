/*
 * Bundles instCode, an encryptedCard string and a ProvisionInfo; data class equality and copy
 * cover all three.
 */
package br.com.bravodex.issuersdkrnplugin.model

import br.com.bravodex.issuergp.data.model.ProvisionInfo

data class ProvisioningEncDataPlugin(
    val instCode: String,
    val encryptedCard: String,
    val provisionInfo: ProvisionInfo
)
