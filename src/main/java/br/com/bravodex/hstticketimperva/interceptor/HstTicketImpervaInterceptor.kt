package br.com.bravodex.hstticketimperva.interceptor

import br.com.bravodex.hstticketimperva.core.HstImpervaSettings
import br.com.bravodex.hstticketimperva.core.HstTicketImperva
import br.com.bravodex.hstticketimperva.data.TokenStorageProvider

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * OkHttp interceptor that automatically attaches an Imperva ticket token
 * to outgoing requests.
 *
 * This interceptor retrieves (or reuses) an access token using
 * [HstTicketImperva] and appends it as a query parameter to the request URL.
 *
 * The token is appended using the query name defined in
 * [HstImpervaSettings.queryName].
 */
class HstTicketImpervaInterceptor(
    private val impervaSettings: HstImpervaSettings,
    private val tokenStorageProvider: TokenStorageProvider? = null,
    private val client: OkHttpClient? = null,
    private val tickController: (() -> Unit)? = null
) : Interceptor {
    /**
     * Intercepts the HTTP request to append the Imperva ticket
     * token as a query parameter.
     *
     * @param chain The OkHttp interceptor chain, providing access
     * to the current request and the ability to proceed with it.
     *
     * @return The HTTP response returned by the underlying request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val queryName = impervaSettings.queryName

        // A failure while getting the ticket, or one thrown by chain.proceed, becomes a 500
        // response instead of an exception, so callers must check the status code.
        return try {
            // This blocks the calling OkHttp thread until the ticket call returns.
            val token = HstTicketImperva.getAccessToken(
                impervaSettings = impervaSettings,
                tokenStorageProvider = tokenStorageProvider,
                client = client,
                tickController = tickController
            )

            // addQueryParameter appends, so an existing parameter with the same name stays. A null
            // token adds the name without a value.
            val newUrl = url.newBuilder()
                .addQueryParameter(queryName, token)
                .build()

            chain.proceed(
                request.newBuilder()
                    .url(newUrl)
                    .build()
            )
        } catch (error: Throwable) {
            // No network exchange happens for this response. A null error message renders as the
            // text null in the body.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(500)
                .message("Error getting ticket")
                .body(
                    "{\"message\": ${JSONObject.quote(error.message.toString())}}"
                        .toResponseBody(
                            "application/json".toMediaType()
                        )
                )
                .build()
        }
    }
}
