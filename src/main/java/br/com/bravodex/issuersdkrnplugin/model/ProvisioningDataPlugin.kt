/*
 * Bundles instCode, pushReceiptId and a ProvisionInfo; data class equality and copy cover all
 * three fields.
 */
package br.com.bravodex.issuersdkrnplugin.model

import br.com.bravodex.issuergp.data.model.ProvisionInfo

data class ProvisioningDataPlugin(
    val instCode: String,
    val pushReceiptId: String,
    val provisionInfo: ProvisionInfo
)
