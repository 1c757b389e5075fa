/*
 * Holds a directory path, file name and file prefix as an immutable value that round-trips through
 * Java object serialization: serializeObject writes it to bytes, and fromByteArray rebuilds it
 * from such bytes.
 */
package br.com.bravodex.logconsumer.core.worker

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class LogMonitorWorkerParams(
    val path: String,
    val filename: String,
    val filesPrefix: String
) : Serializable {

    fun serializeObject(): ByteArray {
        val bos = ByteArrayOutputStream()
        val outputStream = ObjectOutputStream(bos)
        outputStream.writeObject(this)
        // The flush pushes the stream's buffered data into bos, so toByteArray returns the
        // complete object.
        outputStream.flush()
        return bos.toByteArray()
    }

    companion object {
        @JvmStatic
        fun fromByteArray(byteArray: ByteArray): LogMonitorWorkerParams {
            // The unchecked cast throws ClassCastException if the bytes decode to another type,
            // and also if they decode to null.
            return getByteInput(byteArray) as LogMonitorWorkerParams
        }

        private fun getByteInput(byteArray: ByteArray): Any? {
            val bis = ByteArrayInputStream(byteArray)
            val ois = ObjectInputStream(bis)
            // Malformed or truncated bytes make this throw instead of returning.
            return ois.readObject()
        }
    }
}
