/*
 * Lists seven internal error kinds; ordinals follow declaration order, with PluginError at zero.
 */
package br.com.bravodex.issuersdkrnplugin.model

internal enum class ErrorStatusCode {
    PluginError,
    SdkError,
    NotFound,
    InvalidRequest,
    InternalServerError,
    TechnicalError,
    UnexpectedError
}
