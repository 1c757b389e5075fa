/*
 * Converts native SDK results into values for a React Native Promise. Successes arrive as a JSON
 * string and become a map. Failures are wrapped in a DefaultResponse with FAILURE status,
 * serialized with Gson, reparsed and converted the same way, so JavaScript receives errors as a
 * resolved value with the same shape.
 */
package br.com.bravodex.issuersdkrnplugin.utils

import br.com.bravodex.issuersdkrnplugin.exceptions.IssuerSdkTreatmentException
import br.com.bravodex.issuersdkrnplugin.exceptions.MethodPluginException
import br.com.bravodex.issuersdkrnplugin.model.DefaultErrorResponse
import br.com.bravodex.issuersdkrnplugin.model.DefaultResponse
import br.com.bravodex.issuersdkrnplugin.model.ResultStatus
import com.facebook.react.bridge.Promise
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object BaseIssuerSdkPlugin {

    /**
     * Malformed JSON rejects the promise instead of resolving it.
     */
    fun handleSuccess(data: String, call: Promise) {
        try {
            val jsonObject = JSONObject(data)
            val map = ParserMap.convertJsonToMap(jsonObject)
            call.resolve(map)
        } catch (e: JSONException) {
            call.reject("Error", "Error when trying to convert to JSON", e)
        }
    }

    fun handleError(call: Promise, th: Throwable) {
        try {
            // For example, a MethodPluginException becomes ("The method you attempted to access is
            // not available.", "NotAvailable").
            val (message, status) = getMessageAndStatus(th)
            val data = Gson().toJson(
                DefaultResponse(
                    ResultStatus.FAILURE,
                    DefaultErrorResponse(
                        status,
                        message
                    )
                )
            )
            val jsonObject = JSONObject(data)
            // A null map rejects with the original throwable rather than with a conversion error.
            ParserMap.convertJsonToMap(jsonObject)?.let {
                call.resolve(it)
            } ?: call.reject("error", "Error when trying to convert to JSON", th)
        } catch (e: Throwable) {
            // Any failure while serializing or parsing rejects with that failure, not with th.
            call.reject("Error", "Error when trying to convert to JSON", e)
        }
    }

    private fun getMessageAndStatus(th: Throwable): Pair<String, String> {
        return when (th) {
            is IssuerSdkTreatmentException -> {
                th.pair
            }
            is MethodPluginException -> {
                Pair(
                    "The method you attempted to access is not available.",
                    "NotAvailable"
                )
            }
            else -> {
               // A throwable with no message yields the text "null" here.
               Pair(
                   th.message.toString(),
                   "NotAvailable"
               )
            }
        }
    }
}
