package br.com.bravodex.issuergp.util.extensions

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.exception.IssuerGPException

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.issuer.UserAddress

// Card network codes as expected by the Tap and Pay API.
fun CardNetwork.mapToTapAndPay(): Int = when (this) {
    CardNetwork.VISA -> 4
    CardNetwork.MASTERCARD -> 3
    CardNetwork.AMEX -> 1
}

// Token service provider codes as expected by the Tap and Pay API.
fun TokenServiceProvider.mapToTapAndPay(): Int = when (this) {
    TokenServiceProvider.VISA -> 4
    TokenServiceProvider.MASTERCARD -> 3
    // AMEX maps to 2 here but to 1 in CardNetwork.mapToTapAndPay, so the two mappings cannot be
    // swapped or shared.
    TokenServiceProvider.AMEX -> 2
}

fun br.com.bravodex.issuergp.data.model.UserAddress.mapToTapAndPay(): UserAddress =
    UserAddress.Builder()
        .setAddress1(this.address1)
        .setAddress2(this.address2)
        .setName(this.name)
        .setCountryCode(this.countryCode)
        .setPostalCode(this.postalCode)
        .setAdministrativeArea(this.state)
        .setLocality(this.city)
        .setPhoneNumber(this.phoneNumber)
        .build()

/**
 * ApiException gets status-code mapping; any other Throwable becomes GENERAL_ERROR, with "Unknown
 * error" as the message when its message is null.
 */
fun Throwable.mapToIssuerGpError() : IssuerGPException {
    if(this is ApiException) {
        return processInternalSdkException()
    }
    return IssuerGPException(this.message ?: "Unknown error", IssuerGpStatusCode.GENERAL_ERROR)
}

private fun ApiException.processInternalSdkException() : IssuerGPException {

    // Tap and Pay status code 15009 means the service is not available.
    if(this.statusCode == 15009) {
        // The message is the enum constant's name.
        return IssuerGPException(IssuerGpStatusCode.NOT_AVAILABLE.name, IssuerGpStatusCode.NOT_AVAILABLE)
    }

    // 15009 is handled earlier and never reaches this when. Unlisted codes keep the raw value in
    // the message, e.g. "internalCode: 15010".
    return when(this.statusCode) {

        // Status codes returned by Tap and Pay.
        15002 -> IssuerGPException(IssuerGpStatusCode.NO_ACTIVE_GOOGLE_WALLET.name, IssuerGpStatusCode.NO_ACTIVE_GOOGLE_WALLET)
        15003 -> IssuerGPException(IssuerGpStatusCode.TOKEN_NOT_FOUND.name, IssuerGpStatusCode.TOKEN_NOT_FOUND)
        15004 -> IssuerGPException(IssuerGpStatusCode.INVALID_TOKEN_STATE.name, IssuerGpStatusCode.INVALID_TOKEN_STATE)
        15005 -> IssuerGPException(IssuerGpStatusCode.ATTESTATION_ERROR.name, IssuerGpStatusCode.ATTESTATION_ERROR)

        // Any other status code maps to Unknown Error.
        else -> IssuerGPException("internalCode: ${this.statusCode}", IssuerGpStatusCode.UNKNOWN_ERROR)
    }
}
