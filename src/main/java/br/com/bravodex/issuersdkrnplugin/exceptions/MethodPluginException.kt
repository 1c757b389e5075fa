/*
 * Exception for an operation that cannot run; its message defaults to "not available".
 */
package br.com.bravodex.issuersdkrnplugin.exceptions

class MethodPluginException(
    message: String = "not available"
) : Exception(message)
