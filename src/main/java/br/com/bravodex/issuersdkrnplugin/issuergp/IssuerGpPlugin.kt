/*
 * Bridges the IssuerGP library to React Native. Methods with a params string first parse it with
 * Gson into a model, then call IssuerGP and report through the Promise. Successful results are
 * wrapped in DefaultResponse with ResultStatus.SUCCESS, serialized to JSON and passed to
 * BaseIssuerSdkPlugin.handleSuccess. Errors, whether thrown or delivered through a callback, go
 * through handleError, which turns them into an IssuerSdkTreatmentException. The three
 * provisioning-style methods give IssuerGP only an error lambda, so on success they leave their
 * promise unsettled. validateActivityResult resolves its own promise for the two IssuerGP request
 * codes.
 */
package br.com.bravodex.issuersdkrnplugin.issuergp

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.bravodex.issuergp.core.IssuerGP
import br.com.bravodex.issuergp.core.IssuerGPUtil
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuersdkrnplugin.exceptions.IssuerSdkTreatmentException
import br.com.bravodex.issuersdkrnplugin.model.CTokensPlugin
import br.com.bravodex.issuersdkrnplugin.model.ContainsTokenPlugin
import br.com.bravodex.issuersdkrnplugin.model.DefaultResponse
import br.com.bravodex.issuersdkrnplugin.model.IsAvailablePlugin
import br.com.bravodex.issuersdkrnplugin.model.IssuerSdkDefaultResponse
import br.com.bravodex.issuersdkrnplugin.model.ProvisioningDataPlugin
import br.com.bravodex.issuersdkrnplugin.model.ProvisioningEncDataPlugin
import br.com.bravodex.issuersdkrnplugin.model.ResultStatus
import br.com.bravodex.issuersdkrnplugin.model.TokenizeDataPlugin
import br.com.bravodex.issuersdkrnplugin.model.TokensPlugin
import br.com.bravodex.issuersdkrnplugin.utils.BaseIssuerSdkPlugin
import br.com.bravodex.issuersdkrnplugin.utils.ParserMap
import com.facebook.react.bridge.Promise
import com.google.gson.Gson
import org.json.JSONObject

class IssuerGpPlugin : IssuerGpContract {
    override fun init(context: Context, call: Promise) {
        try {
            IssuerGP.init(context)
            val payload = DefaultResponse(ResultStatus.SUCCESS, IssuerSdkDefaultResponse())
            BaseIssuerSdkPlugin.handleSuccess(Gson().toJson(payload), call)
        } catch (throwable: Throwable) {
            handleError(call, throwable)
        }
    }

    override fun isAvailable(call: Promise) {
        // Availability is always reported with status SUCCESS; the boolean inside
        // IsAvailablePlugin tells the caller whether the service can be used.
        BaseIssuerSdkPlugin.handleSuccess(
            Gson().toJson(DefaultResponse(ResultStatus.SUCCESS, IsAvailablePlugin(IssuerGP.isAvailable()))),
            call
        )
    }

    override fun getTokens(context: Context, call: Promise) {
        try {
            // The token list arrives through the callback. The surrounding catch only covers
            // exceptions thrown while starting the call, and errors reported later arrive through
            // onError.
            IssuerGP.getTokens(context, object : Callback<List<GooglePayToken>> {
                override fun onFinish(data: List<GooglePayToken>) {
                    val payload = DefaultResponse(ResultStatus.SUCCESS, TokensPlugin(data))
                    BaseIssuerSdkPlugin.handleSuccess(Gson().toJson(payload), call)
                }

                override fun onError(throwable: Throwable) = handleError(call, throwable)
            })
        } catch (throwable: Throwable) {
            handleError(call, throwable)
        }
    }

    override fun containsToken(context: Context, params: String, call: Promise) {
        try {
            // Gson maps the params JSON onto ContainsTokenPlugin. A malformed string throws here,
            // is not an IssuerGPException, and so reaches JavaScript with status GENERAL_ERROR.
            val model = Gson().fromJson(params, ContainsTokenPlugin::class.java)
            IssuerGP.containsToken(context, model.panLast4, model.cardNetwork, model.tokenServiceProvider,
                object : Callback<Boolean> {
                    override fun onFinish(data: Boolean) {
                        // The boolean is wrapped in CTokensPlugin, so it reaches JavaScript as a
                        // field inside data rather than as a bare value.
                        val payload = DefaultResponse(ResultStatus.SUCCESS, CTokensPlugin(data))
                        BaseIssuerSdkPlugin.handleSuccess(Gson().toJson(payload), call)
                    }

                    override fun onError(throwable: Throwable) = handleError(call, throwable)
                })
        } catch (throwable: Throwable) {
            handleError(call, throwable)
        }
    }

    override fun executeProvisioning(activity: Activity, params: String, call: Promise) {
        try {
            val model = Gson().fromJson(params, ProvisioningDataPlugin::class.java)
            // IssuerGP receives only an error lambda, so this method settles the promise only on
            // failure. A successful result can only arrive through validateActivityResult.
            IssuerGP.executeProvisioning(
                activity,
                model.instCode,
                model.pushReceiptId,
                model.provisionInfo,
                { handleError(call, it) }
            )
        } catch (throwable: Throwable) {
            handleError(call, throwable)
        }
    }

    override fun tokenize(activity: Activity, params: String, call: Promise) {
        try {
            val model = Gson().fromJson(params, TokenizeDataPlugin::class.java)
            // Follows the same pattern as executeProvisioning, but the card is identified by
            // tokenReferenceId instead of instCode and pushReceiptId.
            IssuerGP.tokenize(
                activity,
                model.tokenReferenceId,
                model.provisionInfo,
                { handleError(call, it) }
            )
        } catch (throwable: Throwable) {
            handleError(call, throwable)
        }
    }

    override fun executeProvisioningOfEncryptedCard(activity: Activity, params: String, call: Promise) {
        try {
            val model = Gson().fromJson(params, ProvisioningEncDataPlugin::class.java)
            // Follows the same pattern as executeProvisioning, with encryptedCard in place of
            // pushReceiptId.
            IssuerGP.executeProvisioningOfEncryptedCard(
                activity,
                model.instCode,
                model.encryptedCard,
                model.provisionInfo,
                { handleError(call, it) }
            )
        } catch (throwable: Throwable) {
            handleError(call, throwable)
        }
    }

    /**
     * Any request code other than the two IssuerGP codes returns without touching localPromise.
     */
    override fun validateActivityResult(requestCode: Int, resultCode: Int, data: Intent?, localPromise: Promise) {
        // Request codes used by the provisioning and encrypted provisioning flows
        if (requestCode == IssuerGP.REQUEST_PUSH_TOKENIZE ||
            requestCode == IssuerGP.REQUEST_CODE_TOKENIZE
        ) {
            // The status is SUCCESS for every resultCode, so any difference between outcomes lies
            // only inside the response that IssuerGPUtil builds.
            val response = IssuerGPUtil.retrieveProvisioningResult(resultCode, data)
            val content = Gson().toJson(DefaultResponse(ResultStatus.SUCCESS, response))
            // Unlike the other methods, the JSON is turned into a map through ParserMap and
            // resolved directly, instead of going through handleSuccess as a string.
            localPromise.resolve(ParserMap.convertJsonToMap(JSONObject(content)))
        }
    }

    /**
     * Converts any Throwable into an IssuerSdkTreatmentException holding message to statusCode. An
     * IssuerGPException contributes the name of its statusCode enum, and anything else gets
     * GENERAL_ERROR. For example, a Gson parse failure with the message "Expected BEGIN_OBJECT"
     * becomes ("Expected BEGIN_OBJECT", "GENERAL_ERROR"). The method is public because the
     * IssuerGP callbacks and lambdas above call it as well.
     */
    fun handleError(call: Promise, th: Throwable) {
        var statusCode = "GENERAL_ERROR"
        if (th is IssuerGPException) {
            with(th) { statusCode = this.statusCode.name }
        }
        // A null message becomes the text "null" through toString, so the first string of the pair
        // is never null.
        val errorMessage = th.message.toString()
        BaseIssuerSdkPlugin.handleError(call, IssuerSdkTreatmentException(errorMessage to statusCode))
    }
}
