/*
 * Shared response handling for the GP service calls. handleIssuerResult turns a Retrofit response
 * into an OpcGpResponse or throws IssuerGPException with an internalCode message.
 * handleSuccessByCardNetwork then passes the payload for the card network, or an error, to runIt.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import br.com.bravodex.issuergp.data.utils.DataExtensions
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.IGpLog
import com.google.gson.Gson
import retrofit2.Response

internal open class ServiceControlBase {

    private companion object {
        private const val TAG = "ServiceControlBase"
    }

    /**
     * For a non-2xx response this never returns, because mapErrorResponse throws on every path. A
     * 2xx other than 200, such as 204, throws internalCode 10.
     */
    fun <T> handleIssuerResult(
        response: Response<T>,
        statusCode: Int
    ): OpcGpResponse {
        IGpLog.d(TAG, "handle status code [ $statusCode ] service")
        if (!response.isSuccessful) {
            return mapErrorResponse<T>(response, statusCode)
        }

        if (statusCode != 200) {
            throw IssuerGPException("internalCode: 10")
        }
        return response.body() as OpcGpResponse
    }

    /**
     * Every path throws. A missing error body, or one that maps to null, gives code 16. Otherwise
     * the status maps 400 to 12, 401 to 11, 404 to 13 and 500 to 14, and any other status, such as
     * 403, gives 15.
     */
    private fun <T> mapErrorResponse(
        response: Response<T>,
        statusCode: Int
    ): OpcGpResponse {
        try {
            val errorResponse = response.errorBody()?.let { DataExtensions.mapErrorByServiceResponse(it.charStream()) }
            IGpLog.d(TAG, "Map Error Response: ${Gson().toJson(errorResponse)}")
            if(errorResponse == null) throw IssuerGPException("internalCode: 16")
   
            when (statusCode) {
                400 -> throw IssuerGPException("internalCode: 12")
                401 -> throw IssuerGPException("internalCode: 11")
                404 -> throw IssuerGPException("internalCode: 13")
                500 -> throw IssuerGPException("internalCode: 14")
                else -> throw IssuerGPException("internalCode: 15")
            }
        } catch (exception: Exception) {
            // The specific codes thrown above pass through unchanged. Only unexpected failures
            // while reading or logging the body are collapsed into code 20.
            if (exception !is IssuerGPException) {
                IGpLog.d(TAG, "Internal Error: ${exception.message}")
                throw IssuerGPException("internalCode: 20")
            }
            throw exception
        }
    }

    fun handleSuccessByCardNetwork(
        result: OpcGpResponse,
        cardNetwork: CardNetwork,
        runIt: (err: Exception?, data: String) -> Unit
    ) {
        // Mastercard delivers its payload as activation data, other networks as push data
        val pushData = if (cardNetwork == CardNetwork.MASTERCARD) result.activationData
        else result.pushData

        // A payload that is non-null but empty still counts as success.
        if (pushData != null) runIt(null, pushData)
        else {
            // The plain code 19 is used when both fields are null or empty. The longer message is
            // used when only the other network's field has a value, for example Mastercard with
            // just pushData set.
            val messageError = if (result.activationData.isNullOrEmpty() && result.pushData.isNullOrEmpty()) "internalCode: 19"
                else "internalCode: 19: Incorrect provided CardNetwork..."
            runIt(
                IssuerGPException(messageError),
                ""
            )
        }
    }
}
