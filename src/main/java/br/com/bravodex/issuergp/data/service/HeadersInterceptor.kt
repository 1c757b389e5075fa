package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.util.Config
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the issuer's API key on every request to the issuer's service.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("apiKey", Config.apiKey())
                .build()
        )
}
