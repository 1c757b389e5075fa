/*
 * Holds the Android Context that IssuerGpProvider uses during initialization.
 */
package br.com.bravodex.issuergp.providers

import android.content.Context

internal data class IssuerGpInstance(val context: Context)
