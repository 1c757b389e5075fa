/*
 * Forwards each request down the chain unchanged and returns its response.
 */
package br.com.bravodex.issuergp.data.service

import okhttp3.Interceptor
import okhttp3.Response

class BlankInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
