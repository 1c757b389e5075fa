/*
 * Fallback C2B implementation. Every operation ignores its arguments and answers at once with the
 * same fixed failure payload, so each call still gets a reply.
 */
package br.com.bravodex.issuersdkrnplugin.c2b

import android.content.Context
import com.facebook.react.bridge.Promise

class IssuerC2BPluginDefault : IssuerC2BContract {

    override fun initialize(context: Context, institutionCode: String?, call: Promise) {
        getDefaultError(call)
    }

    override fun updateNotificationConfig(token: String, call: Promise) {
        getDefaultError(call)
    }

    override fun enrollDevice(call: Promise) {
        getDefaultError(call)
    }

    override fun generateP2PQRCode(qrCode: String, call: Promise) {
        getDefaultError(call)
    }

    override fun decodeQRCode(qrRawDataB64: String, call: Promise) {
        getDefaultError(call)
    }

    override fun payWithQRCode(params: String, call: Promise) {
        getDefaultError(call)
    }

    private fun getDefaultError(call: Promise) {
        // Resolves rather than rejects. JavaScript callers therefore receive the failure as
        // ordinary JSON, with result FAILURE and statusCode RUN_TIME_ERROR, and must inspect that
        // body to notice the error.
        call.resolve("{\"result\": \"FAILURE\", \"data\": { \"statusCode\": \"RUN_TIME_ERROR\", \"message\": \"module is not available\",\"result\": -32,\"detail\": -32}}")
    }
}
