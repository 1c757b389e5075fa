/*
 * Recursively copies JSON into React Native's WritableMap and WritableArray. convertJsonToMap and
 * convertJsonToArray call each other for nested objects and arrays, and each picks its put or push
 * method from the value's runtime type.
 */
package br.com.bravodex.issuersdkrnplugin.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the plugin's JSON answers into the maps and arrays that React Native hands to JavaScript.
 */
object ParserMap {

    fun convertJsonToMap(jsonObject: JSONObject): WritableMap {
        val map = Arguments.createMap()
        for (key in jsonObject.keys()) {
            // Branch order matters here. Int is tested before Number, so 5 stays an integer while
            // 5.5 or a Long becomes a double. JSONObject.NULL is matched by equality, and anything
            // else, such as a String, goes through toString.
            when (val value = jsonObject.get(key)) {
                is JSONObject -> map.putMap(key, convertJsonToMap(value))
                is JSONArray -> map.putArray(key, convertJsonToArray(value))
                is Boolean -> map.putBoolean(key, value)
                is Int -> map.putInt(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                JSONObject.NULL -> map.putNull(key)
                else -> map.putString(key, value.toString())
            }
        }
        return map
    }

    private fun convertJsonToArray(jsonArray: JSONArray): WritableArray {
        val array = Arguments.createArray()
        // The index loop keeps the array's order, and an empty JSONArray yields an empty
        // WritableArray.
        for (index in 0 until jsonArray.length()) {
            when (val value = jsonArray.get(index)) {
                is JSONObject -> array.pushMap(convertJsonToMap(value))
                is JSONArray -> array.pushArray(convertJsonToArray(value))
                is Boolean -> array.pushBoolean(value)
                is Int -> array.pushInt(value)
                is Number -> array.pushDouble(value.toDouble())
                JSONObject.NULL -> array.pushNull()
                else -> array.pushString(value.toString())
            }
        }
        return array
    }
}
