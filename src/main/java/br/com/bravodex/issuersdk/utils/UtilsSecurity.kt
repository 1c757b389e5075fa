package br.com.bravodex.issuersdk.utils

import android.content.Context
import java.io.File

/**
 * Reads and writes a small text value in the app's internal storage, under a name derived from
 * the given path.
 */
internal object UtilsSecurity {

    fun readTextInternalStorage(context: Context, path: String): String? {
        val file = fileFor(context, path)
        return if (file.exists()) file.readText() else null
    }

    fun writeTextInternalStorage(context: Context, path: String, value: String) {
        fileFor(context, path).writeText(value)
    }

    private fun fileFor(context: Context, path: String) =
        File(context.filesDir, path.trim('/').replace('/', '_'))
}
