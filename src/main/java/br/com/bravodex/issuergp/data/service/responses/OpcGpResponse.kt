package br.com.bravodex.issuergp.data.service.responses

/**
 * The issuer's answer: Mastercard's payload in activationData, the other networks' in pushData.
 */
data class OpcGpResponse(
    val activationData: String?,
    val pushData: String?
)
