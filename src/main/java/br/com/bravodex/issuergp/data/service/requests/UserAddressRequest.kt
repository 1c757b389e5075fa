package br.com.bravodex.issuergp.data.service.requests

/**
 * The billing address as the issuer's service takes it.
 */
data class UserAddressRequest(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val countryCode: String?
)
