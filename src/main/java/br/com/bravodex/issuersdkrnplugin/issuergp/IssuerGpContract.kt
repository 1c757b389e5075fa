/*
 * Declares the Google Pay operations a plugin must offer, each answering through a Promise. The
 * provisioning and tokenize calls take an Activity, and validateActivityResult receives activity
 * results together with a promise to settle.
 */
package br.com.bravodex.issuersdkrnplugin.issuergp

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.Promise

interface IssuerGpContract {

    fun init(context: Context, call: Promise)

    fun isAvailable(call: Promise)

    fun getTokens(context: Context, call: Promise)

    fun containsToken(context: Context, params: String, call: Promise)

    fun executeProvisioning(activity: Activity, params: String, call: Promise)

    fun tokenize(activity: Activity, params: String, call: Promise)

    fun executeProvisioningOfEncryptedCard(activity: Activity, params: String, call: Promise)

    fun validateActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        localPromise: Promise
    )
}
