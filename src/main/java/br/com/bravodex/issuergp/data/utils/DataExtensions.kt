/*
 * Data-layer helpers: one copies a UserAddress field by field into a UserAddressRequest, and the
 * other parses a service error body as JSON into IssuerGpError.
 */
package br.com.bravodex.issuergp.data.utils

import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.data.model.service.IssuerGpError
import br.com.bravodex.issuergp.data.service.requests.UserAddressRequest
import br.com.bravodex.issuergp.exception.IssuerGPException
import com.google.gson.Gson
import java.io.Reader

object DataExtensions {

    /**
     * Mapper from [UserAddress] to [UserAddressRequest]
     */
    fun UserAddress.mapToRequest(): UserAddressRequest =
        UserAddressRequest(address1, address2, city, state, postalCode, countryCode)

    /**
     * Parses a service error response body into [IssuerGpError]
     */
    fun mapErrorByServiceResponse(reader: Reader): IssuerGpError =
        try {
            Gson().fromJson(reader, IssuerGpError::class.java)
        } catch (ex: Throwable) {
            // Any failure while reading or parsing the body is rethrown as IssuerGPException with
            // the default GENERAL_ERROR status.
            throw IssuerGPException("internalCode: 17")
        }
}
