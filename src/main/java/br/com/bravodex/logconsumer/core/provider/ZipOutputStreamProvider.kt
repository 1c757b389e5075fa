/*
 * Wraps a new FileOutputStream for the given file in a ZipOutputStream; the caller must close it.
 */
package br.com.bravodex.logconsumer.core.provider

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

class ZipOutputStreamProvider {

    fun provideZipOutputStream(file: File): ZipOutputStream {
        return ZipOutputStream(FileOutputStream(file))
    }
}
