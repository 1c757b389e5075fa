/*
 * Declares the C2B operations the plugin exposes. Each takes its inputs as strings or a Context
 * and reports its outcome through the given React Native Promise, not through a return value.
 */
package br.com.bravodex.issuersdkrnplugin.c2b

import android.content.Context
import com.facebook.react.bridge.Promise

interface IssuerC2BContract {

    fun initialize(context: Context, institutionCode: String?, call: Promise)

    fun updateNotificationConfig(token: String, call: Promise)

    fun enrollDevice(call: Promise)

    fun generateP2PQRCode(qrCode: String, call: Promise)

    fun decodeQRCode(qrRawDataB64: String, call: Promise)

    fun payWithQRCode(params: String, call: Promise)

}
