/*
 * Derives an OkHttp client from an existing one, with its connections limited to the restricted
 * TLS spec and nothing else.
 */
package br.com.bravodex.hstticketimperva.utils

import java.util.Collections

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

object OkHttpUtils {

    fun enforceOkHttpSecurity(client : OkHttpClient): OkHttpClient =
        client.newBuilder()
            .connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS))
            .build()

}
