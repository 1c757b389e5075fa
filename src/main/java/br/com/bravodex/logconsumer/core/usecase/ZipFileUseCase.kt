/*
 * Packs a list of named byte arrays into one zip archive at a given file, returning that file on
 * success or null on failure. The input list and the destination are checked first, and the file
 * is created if it is missing. A stream from the provider then receives one entry per item and is
 * closed by use. Failures are reported through the optional logger, and nothing is logged when it
 * is null.
 */
package br.com.bravodex.logconsumer.core.usecase

import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.data.model.LCMLogger
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry

class ZipFileUseCase(
    private val zipOutputStreamProvider: ZipOutputStreamProvider,
    val logger: LCMLogger?,
) {
    operator fun invoke(entries: List<Entry>, outputPath: File): File? {
        if (entries.isEmpty()) {
            logger?.e(TAG, "No Entries were found", IllegalStateException("No Entries"))
            return null
        }

        if (outputPath.isDirectory) {
            logger?.e(TAG, "OutputFile should not be an directory", IllegalStateException("OutputFile should be a File"))
            return null
        }

        // Only a path that is not yet a regular file is created; the writability check below then
        // applies to both new and existing files.
        if (!outputPath.isFile) {
            try {
                outputPath.createNewFile()
            } catch (e: IOException) {
                logger?.e(TAG, e.message ?: "", e)
                return null
            }
        }

        if (!outputPath.canWrite()) {
            logger?.e(TAG, "OutputFile should be writable", IOException("OutputFile is not writable"))
            return null
        }

        try {
            zipOutputStreamProvider.provideZipOutputStream(outputPath).use {
                // Entries are written in list order, each entry's bytes directly after its header.
                entries.forEach { entry ->
                    it.putNextEntry(ZipEntry(entry.name))
                    it.write(entry.bytes)
                }
                it.flush()
            }
        } catch (e: Exception) {
            logger?.e(TAG, e.message ?: "", e)
            return null
        }

        return outputPath
    }

    /**
     * As a data class over a ByteArray, equals compares bytes by array reference, not content.
     */
    data class Entry(
        val name: String,
        val bytes: ByteArray,
    )

    companion object {
        private val TAG = "ZipFileUseCase"
    }
}
