/*
 * Declares Retrofit multipart POST calls to the logFile endpoint that upload one file part and
 * return a Call of CLSResponse; one overload also sends query parameters.
 */
package br.com.bravodex.logconsumer.data.api

import br.com.bravodex.logconsumer.data.model.CLSResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface ClsService {
    /**
     * Both overloads send the same fixed headers.
     */
    @Headers("Content-Encoding: String", "apiKey: YOUR_API_KEY")
    @Multipart
    @POST("logFile")
    fun upload(@Part file: MultipartBody.Part, @QueryMap queryParams: Map<String, String>): Call<CLSResponse>

    /**
     * Same request, with no query parameters.
     */
    @Headers("Content-Encoding: String", "apiKey: YOUR_API_KEY")
    @Multipart
    @POST("logFile")
    fun upload(@Part file: MultipartBody.Part): Call<CLSResponse>
}
