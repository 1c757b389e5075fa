/*
 * Returns a copy of an OkHttp client limited to OkHttp's RESTRICTED_TLS spec, so cleartext calls
 * fail.
 */
package br.com.bravodex.hstoauth2client.util;

import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class OkHttpUtil {

    private OkHttpUtil() {
    }

    public static OkHttpClient enforceOkHttpSecurity(OkHttpClient client) {
        // The passed client stays unchanged.
        return client.newBuilder()
                .connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS))
                .build();
    }
}
