package br.com.bravodex.issuersdk.internal

import android.content.Context
import java.net.URI

object Utils {

    fun getApplicationStorageDirectory(context: Context): String? = context.filesDir?.absolutePath

    /** The host that a certificate pin applies to, taken from the server's URL. */
    fun getPinningUrl(url: String): String = URI(url).host ?: url
}
