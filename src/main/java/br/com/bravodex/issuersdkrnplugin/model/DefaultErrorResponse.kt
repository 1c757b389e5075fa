/*
 * Holds a statusCode and message as strings; as a plain class, instances compare by identity, not
 * field values.
 */
package br.com.bravodex.issuersdkrnplugin.model

internal class DefaultErrorResponse(
    val statusCode: String,
    val message: String,
)
