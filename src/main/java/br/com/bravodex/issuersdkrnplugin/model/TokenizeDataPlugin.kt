/*
 * Pairs a tokenReferenceId with its ProvisionInfo as one public data class value.
 */
package br.com.bravodex.issuersdkrnplugin.model

import br.com.bravodex.issuergp.data.model.ProvisionInfo

data class TokenizeDataPlugin(
    val tokenReferenceId: String,
    val provisionInfo: ProvisionInfo
)
