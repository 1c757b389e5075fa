package br.com.bravodex.logconsumer.core.usecase

import java.io.File

class PrepareFilesUseCase {

    /**
     * Copies the files whose names start with prefix into a temp folder beside them, so the logger
     * can keep writing while the copies are zipped; returns the copies, all in that one folder.
     */
    operator fun invoke(prefix: String, files: List<File>): List<File> =
        files.filter { it.name.startsWith(prefix) }.map {
            it.copyTo(File(File(it.parentFile, TEMP_FOLDER), it.name), overwrite = true)
        }

    companion object {
        private const val TEMP_FOLDER = "temp"
    }
}
