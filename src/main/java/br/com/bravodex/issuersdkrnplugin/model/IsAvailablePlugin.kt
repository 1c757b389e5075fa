/*
 * Carries a single isAvailable flag as an internal data class value.
 */
package br.com.bravodex.issuersdkrnplugin.model

internal data class IsAvailablePlugin(
    val isAvailable: Boolean
)
