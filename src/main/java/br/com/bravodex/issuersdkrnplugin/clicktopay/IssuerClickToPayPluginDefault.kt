/*
 * Fallback Click to Pay implementation in which every operation, init and isAvailable included,
 * ignores its arguments and hands a new MethodPluginException to BaseIssuerSdkPlugin.handleError.
 * Unlike the C2B fallback, which resolves a fixed JSON string, the reply here takes whatever form
 * that shared error handler produces. Nothing is stored between calls, so calls can come in any
 * order and each one fails the same way.
 */
package br.com.bravodex.issuersdkrnplugin.clicktopay

import android.content.Context
import br.com.bravodex.issuersdkrnplugin.exceptions.MethodPluginException
import br.com.bravodex.issuersdkrnplugin.utils.BaseIssuerSdkPlugin
import com.facebook.react.bridge.Promise

class IssuerClickToPayPluginDefault : IssuerClickToPayContract {

    /**
     * Nothing is set up from institutionCode or context, so calling init does not change how later
     * calls answer.
     */
    override fun init(institutionCode: String?, context: Context, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    /**
     * A caller checking availability gets the error path, not a false value, and should handle
     * both outcomes.
     */
    override fun isAvailable(call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun pushService(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun enrollCard(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun registerProfile(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun updateProfile(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun updateCard(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun removeProfile(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun removeCard(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun getCards(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun getCard(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }

    override fun getProfile(params: String, call: Promise) {
        BaseIssuerSdkPlugin.handleError(call, MethodPluginException())
    }
}
