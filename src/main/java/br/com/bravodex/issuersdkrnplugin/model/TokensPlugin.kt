/*
 * Wraps a list of GooglePayToken values; the list may be empty but never null.
 */
package br.com.bravodex.issuersdkrnplugin.model

import br.com.bravodex.issuergp.data.model.GooglePayToken

internal data class TokensPlugin(
    val tokens: List<GooglePayToken>
)
