/*
 * Groups a panLast4 string with a CardNetwork and a TokenServiceProvider into one internal value;
 * data class equality and copy cover all three fields.
 */
package br.com.bravodex.issuersdkrnplugin.model

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.TokenServiceProvider

internal data class ContainsTokenPlugin(
    val panLast4: String,
    val cardNetwork: CardNetwork,
    val tokenServiceProvider: TokenServiceProvider
)
