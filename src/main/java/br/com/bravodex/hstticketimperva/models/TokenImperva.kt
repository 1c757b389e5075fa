/*
 * Pairs a ticket string with its creation time as epoch-millisecond text.
 */
package br.com.bravodex.hstticketimperva.models

data class TokenImperva(
    val token: String,
    val createdAt: String
)
