/*
 * Fetches Opc data from the GP API in two ways: by push receipt id or by encrypted card data. Both
 * methods build a request with a fresh random UUID and the user address mapped through
 * DataExtensions, then enqueue it on ApiService.gpApi. In onResponse, the inherited
 * handleIssuerResult returns the parsed body or throws IssuerGPException.
 * handleSuccessByCardNetwork then picks the payload for the card network. Errors reach runIt with
 * an empty data string, and success reaches it with a null error.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.service.requests.OpcEncDataRequest
import br.com.bravodex.issuergp.data.service.requests.OpcReceiptIdRequest
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import br.com.bravodex.issuergp.data.utils.DataExtensions
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A single shared instance with no fields of its own, so concurrent calls share only what
 * ServiceControlBase and ApiService hold.
 */
internal object GpOperationsImpl : ServiceControlBase(), GpOperationsService {
    override fun getOpcByReceiptId(
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        instCode: String,
        runIt: (err: Exception?, data: String) -> Unit
    ) {
        // A new UUID is made on every call, so calling this method again sends a different request
        // id. instCode is passed through unchanged as encInstCode.
        val request = OpcReceiptIdRequest(
            requestUuid = UUID.randomUUID().toString(),
            encInstCode = instCode,
            pushReceiptId = pushReceiptId,
            linkedCard = with(DataExtensions) { provisionInfo.userAddress.mapToRequest() }
        )

        // enqueue is asynchronous, so this method returns before runIt is called. A service that
        // can't be set up is reported through runIt like a failed call.
        val gpApi = try { ApiService.gpApi } catch (t: Throwable) { return runIt(t.mapToIssuerGpError(), "") }
        gpApi.getOpcByReceiptId(request).enqueue(
            object : Callback<OpcGpResponse> {

                // Retrofit calls this for any HTTP response, including 4xx and 5xx.
                // handleIssuerResult turns those statuses into IssuerGPException.
                override fun onResponse(
                    call: Call<OpcGpResponse>,
                    response: Response<OpcGpResponse>
                ) {
                    try {
                        val success = handleIssuerResult(response, response.code())
                        handleSuccessByCardNetwork(success, provisionInfo.cardNetwork, runIt)
                    } catch (issuerError: IssuerGPException) {
                        runIt(issuerError, "")
                    }
                }

                // Reached when no HTTP response arrived, for example on a network or conversion
                // failure. The throwable is mapped to the library's error type.
                override fun onFailure(call: Call<OpcGpResponse>, t: Throwable) {
                    runIt(t.mapToIssuerGpError(), "")
                }
            }
        )
    }

    override fun getOpcByEncryptedCard(
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        instCode: String,
        runIt: (err: Exception?, data: String) -> Unit
    ) {
        // This request carries the same data as the receipt-id request under different field
        // names. The encrypted card string goes in as given.
        val request = OpcEncDataRequest(
            requestID = UUID.randomUUID().toString(),
            institutionCode = instCode,
            encryptedCardInfo = encryptedCard,
            billingAddress = with(DataExtensions) { provisionInfo.userAddress.mapToRequest() }
        )

        // This guard works the same way as in getOpcByReceiptId: a failing ApiService.gpApi ends
        // the call through runIt without any request being sent.
        val gpApi = try { ApiService.gpApi } catch (t: Throwable) { return runIt(t.mapToIssuerGpError(), "") }
        gpApi.getOpcByEncryptedCard(request).enqueue(
            object : Callback<OpcGpResponse> {
                override fun onResponse(
                    call: Call<OpcGpResponse>,
                    response: Response<OpcGpResponse>
                ) {
                    try {
                        val success = handleIssuerResult(response, response.code())
                        // provisionInfo.cardNetwork decides whether activationData or pushData is
                        // handed to runIt.
                        handleSuccessByCardNetwork(success, provisionInfo.cardNetwork, runIt)
                    } catch (issuerError: IssuerGPException) {
                        runIt(issuerError, "")
                    }
                }

                override fun onFailure(call: Call<OpcGpResponse>, t: Throwable) {
                    runIt(t.mapToIssuerGpError(), "")
                }
            }
        )
    }
}
