/*
 * Fallback Google Pay implementation, held as a single stateless object. Every operation,
 * validateActivityResult included, ignores its arguments and reports a MethodPluginException
 * carrying "not available" through BaseIssuerSdkPlugin.handleError.
 */
package br.com.bravodex.issuersdkrnplugin.issuergp

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.bravodex.issuersdkrnplugin.exceptions.MethodPluginException
import br.com.bravodex.issuersdkrnplugin.utils.BaseIssuerSdkPlugin
import com.facebook.react.bridge.Promise

object IssuerGpPluginDefault : IssuerGpContract {
    override fun init(context: Context, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    /**
     * Availability is answered with the error, not with a false IsAvailablePlugin as
     * IssuerGpPlugin would send, so callers must treat an error as "not available".
     */
    override fun isAvailable(call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun getTokens(context: Context, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun containsToken(context: Context, params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun executeProvisioning(activity: Activity, params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun tokenize(activity: Activity, params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun executeProvisioningOfEncryptedCard(activity: Activity, params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    /**
     * Every activity result settles localPromise with the error, whatever its request code. By
     * contrast, IssuerGpPlugin leaves codes it does not recognize untouched.
     */
    override fun validateActivityResult(requestCode: Int, resultCode: Int, data: Intent?, localPromise: Promise) {
        BaseIssuerSdkPlugin.handleError(localPromise, MethodPluginException())
    }
}
