package br.com.bravodex.issuergp.data.service.requests

/**
 * Asks the issuer's service for the opaque payment card behind a push receipt id.
 */
data class OpcReceiptIdRequest(
    val requestUuid: String,
    val encInstCode: String,
    val pushReceiptId: String,
    val linkedCard: UserAddressRequest
)
