/*
 * Gives two internal outcomes, SUCCESS or FAILURE, the type of DefaultResponse's result field.
 */
package br.com.bravodex.issuersdkrnplugin.model

internal enum class ResultStatus {
    SUCCESS,
    FAILURE
}
