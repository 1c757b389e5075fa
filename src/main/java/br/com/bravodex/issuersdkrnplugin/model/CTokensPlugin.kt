/*
 * Carries one containsToken flag as a public data class; equality compares only that Boolean.
 */
package br.com.bravodex.issuersdkrnplugin.model

data class CTokensPlugin(
    val containsToken: Boolean
)
