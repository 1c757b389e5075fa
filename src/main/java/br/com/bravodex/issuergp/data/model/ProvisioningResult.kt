/*
 * Immutable outcome holder with a success flag and a tokenId that defaults to null.
 */
package br.com.bravodex.issuergp.data.model

data class ProvisioningResult(val wasSuccessful: Boolean, val tokenId: String? = null)
