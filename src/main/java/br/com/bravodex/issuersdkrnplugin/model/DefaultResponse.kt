/*
 * Wraps a ResultStatus with optional data of type T, which is null when not given.
 */
package br.com.bravodex.issuersdkrnplugin.model

internal data class DefaultResponse<T>(
    val result: ResultStatus,
    val data: T? = null
)
