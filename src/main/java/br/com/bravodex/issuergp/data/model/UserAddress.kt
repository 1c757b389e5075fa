package br.com.bravodex.issuergp.data.model

/**
 * The cardholder's address, sent to Tap and Pay (mapToTapAndPay) and to the issuer's service
 * (DataExtensions.mapToRequest).
 */
data class UserAddress(
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val countryCode: String?,
    val phoneNumber: String?
)
