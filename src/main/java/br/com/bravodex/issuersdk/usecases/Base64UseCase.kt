/*
 * Encodes bytes as single-line Base64 text, because NO_WRAP leaves out line breaks.
 */
package br.com.bravodex.issuersdk.usecases

import android.util.Base64

internal class Base64UseCase {

    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
