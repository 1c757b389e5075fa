package br.com.bravodex.issuergp.data.service.apis

import br.com.bravodex.issuergp.data.service.requests.OpcEncDataRequest
import br.com.bravodex.issuergp.data.service.requests.OpcReceiptIdRequest
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The issuer's service that hands out the opaque payment card (OPC) for push provisioning.
 */
interface IssuerGpApi {

    @POST("opc/receipt-id")
    fun getOpcByReceiptId(@Body request: OpcReceiptIdRequest): Call<OpcGpResponse>

    @POST("opc/encrypted-card")
    fun getOpcByEncryptedCard(@Body request: OpcEncDataRequest): Call<OpcGpResponse>
}
