/*
 * Fetches a fresh ticket with one blocking GET and wraps it with the fetch time. run builds the
 * URL from the settings and executes the call on the caller's client. A non-success status becomes
 * an exception. A success body is parsed by Gson, and its ticket field is stamped with the current
 * epoch milliseconds.
 */
package br.com.bravodex.hstticketimperva.usecases

import android.net.Uri
import br.com.bravodex.hstticketimperva.core.HstImpervaSettings
import br.com.bravodex.hstticketimperva.core.logger.LoggerTicketImpervaManager
import br.com.bravodex.hstticketimperva.models.TokenImperva
import br.com.bravodex.hstticketimperva.models.internal.TicketImpervaResponse
import com.google.gson.Gson
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request

class GetNewTicketUseCase(private val settings: HstImpervaSettings) {

    fun run(client: OkHttpClient): TokenImperva {
        val logger = LoggerTicketImpervaManager.logger
        val request = Request.Builder()
            .url(buildImpervaUrl())
            .build()

        // use closes the response on every path, including the throw below.
        client.newCall(request).execute().use { response ->
            logger.i(TAG, "state auth -> isSuccess: [ ${response.isSuccessful} ]")
            when {
                !response.isSuccessful -> {
                    val message = "Unable to get token. Received ${response.code} status code."
                    logger.i(TAG, message)
                    throw Exception(message)
                }

                else -> {
                    val responseBodyString = response.body!!.string()

                    val ticketResponse =
                        Gson().fromJson(responseBodyString, TicketImpervaResponse::class.java)
                    // createdAt holds epoch milliseconds as text, e.g. "1000";
                    // TicketImpervaProviderUseCase parses it back with toLong to test expiry.
                    return TokenImperva(ticketResponse.ticket, "${Date().time}")
                }
            }
        }
    }

    private fun buildImpervaUrl(): String {
        val uriBuilder = Uri.parse(settings.urlBase).buildUpon()
        // Segments are appended already encoded, so settings values are not escaped; e.g. product
        // p, apiVersion v1, institutionCode 42 give urlBase/p/v1/getticket/42.
        uriBuilder.appendEncodedPath("/${settings.product}/${settings.apiVersion}/getticket/${settings.institutionCode}")

        return uriBuilder.toString()
    }

    companion object {
        const val TAG = "GetNewTicketImpervaUseCase"
    }
}
