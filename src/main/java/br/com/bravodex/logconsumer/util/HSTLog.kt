package br.com.bravodex.logconsumer.util

import android.util.Log
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HSTLog {
    private val TAG = HSTLog::class.java.name

    /* Variables for file log */
    var enabled = true
    private var logIdentificationInfo = ""
    private var lastCreatedFileName = "hst_log.log"
    private var logFileName = "hst_log.log"
    private var logPath = ""
    private var maxSize = 1000
    private var maxBackups = 3

    fun updateFileName(newFileName: String, lastCreatedFileName: String? = null) {
        logFileName = newFileName
        if (lastCreatedFileName != null) {
            this.lastCreatedFileName = lastCreatedFileName
        }
    }

    fun initialize(
        logIdentificationInfo: String = "",
        logFileName: String = "hst_log.log",
        lastCreatedFileName: String? = null,
        logPath: String = "",
        maxSize: Int = 512,
        maxBackups: Int = 5,
    ) {
        this.logIdentificationInfo = logIdentificationInfo
        this.logFileName = logFileName
        this.logPath = logPath
        this.maxSize = maxSize
        this.maxBackups = maxBackups

        // Without a previous file name, the current one is taken as the last created
        this.lastCreatedFileName = lastCreatedFileName ?: logFileName
    }

    // Métodos públicos para logar mensagens
    fun d(source: String, msg: String) {
        Log.d(source, msg)
        logToFile("D - [${getThreadId()}] $source - $msg")
        logMessage("D - [${getThreadId()}] $source - $msg")
    }

    fun w(source: String, msg: String) {
        Log.w(source, msg)
        logToFile("W - [${getThreadId()}] $source - $msg")
        logMessage("W - [${getThreadId()}] $source - $msg")
    }

    fun i(source: String, msg: String) {
        Log.i(source, msg)
        logToFile("I - [${getThreadId()}] $source - $msg")
        logMessage("I - [${getThreadId()}] $source - $msg")
    }

    fun e(source: String, msg: String) {
        // The error flag is set even when file logging is disabled.
        LogController.hasLogError = true
        Log.e(source, msg)
        logToFile("E - [${getThreadId()}] $source - $msg")
        logMessage("E - [${getThreadId()}] $source - $msg")
    }

    fun e(source: String, msg: String, exp: Exception) {
        LogController.hasLogError = true
        Log.e(source, msg, exp)
        logToFile("E - [${getThreadId()}] $source - $msg - ${exp.message}")
        logMessage("E - [${getThreadId()}] $source - $msg - ${exp.message}")
    }

    fun o(source: String, msg: String, obj: Any?) {
        // Gson serializes a null object as the text null.
        val stObj = GsonBuilder().create().toJson(obj)
        Log.i(source, "$msg$stObj")
        logToFile("O - [${getThreadId()}] $source - $msg - $stObj")
        logMessage("O - [${getThreadId()}] $source - $msg - $stObj")
    }

    fun st(source: String, msg: String?, exp: Exception) {
        val text = "$msg - Printing stack trace:\n${getStackTraceString(exp)}"
        Log.e(source, text)
        logToFile("T - $source$text")
        logMessage("T - $source$text")
    }

    private fun getStackTraceString(exception: Exception): String {
        val sb = StringBuilder()
        val stackTrace = exception.stackTrace
        for (element in stackTrace) {
            sb.append("\tat ").append(element.className).append(".")
                .append(element.methodName)
                .append("(").append(element.fileName).append(":")
                .append(element.lineNumber)
                .append(")\n")
        }
        return sb.toString()
    }

    private fun getThreadId(): Long {
        return Thread.currentThread().id
    }

    private fun logToFile(message: String) {
        if (enabled) {
            val formatter: DateFormat =
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS Z", Locale.US)
            // Timestamps are in GMT, and Locale.US keeps the digits and offset ASCII on every
            // device.
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            val timestamp = formatter.format(Date())
            // Each entry is the bracketed line followed by exactly one newline.
            val textFileAdded = "[$timestamp] [$logIdentificationInfo] $message\n"
            logToFile(logFileName, textFileAdded)
        }
    }

    private fun logMessage(message: String) {
    }

    /**
     * Logs given message to file.
     *
     * @param fileName base name of the log file.
     * @param message        text to be logged in the file.
     */
    @Synchronized
    private fun logToFile(
        fileName: String,
        message: String,
    ) {
        if (!enabled) {
            return
        }
        try {
            makeDirectories(logPath)

            // Index 0 is the live log and indexes 1..maxBackups are the backups.
            val logFiles = arrayOfNulls<File>(maxBackups + 1)
            logFiles[0] = File(logPath, "$fileName.log")
            // When the base name has changed, the file under the previous name is renamed so its
            // content carries on under the new one; if the rename fails, writing simply goes to
            // the new name.
            if (lastCreatedFileName != fileName) {
                val oldFile =
                    File(logPath, "$lastCreatedFileName.log")
                val newFile = logFiles[0]

                if (oldFile.renameTo(newFile)) {
                    Log.i(TAG, "Log file name renamed successfully")
                }
            }


            // maxSize is in KiB: shifting left by 10 multiplies by 1024, so the default of 512
            // rotates once the live file reaches 524288 bytes.
            if (logFiles[0]!!.length() >= (maxSize.toLong() shl 10)) {
                // The oldest backup is deleted first so the top slot is free when the others shift
                // up.
                deleteOldestLog(fileName, logPath, maxBackups)

                if (maxBackups > 0) {
                    var index = 1
                    while (true) {
                        // With 3 backups this fills name1.bak, name2.bak and name3.bak.
                        logFiles[index] =
                            File(
                                logPath,
                                fileName + index + ".bak"
                            )
                        if (index == maxBackups) break
                        index++
                    }
                }

                // After this the live .log file has been renamed away, so the append below starts
                // a new file.
                renameOlderLogs(fileName, logPath, maxBackups, logFiles)
            }

            val byteMessage = message.toByteArray(charset = Charsets.UTF_8)
            // Append mode creates the file if it is absent and otherwise adds to its end.
            FileOutputStream(logFiles[0], true).use { fos ->
                fos.write(byteMessage)
                fos.flush()
            }
        } catch (ex: Exception) {
            Log.e(
                TAG, """
     Exception - logToFile
     ${getStackTraceString(ex)}
     """.trimIndent()
            )
        }
    }

    /**
     * Helper function that renames older logs, e.g. log.log -> log1.bak, log1.bak -> log2.bak etc.
     *
     * @param fileName base name of the log files.
     * @param logPath        directory where Logs are stored.
     * @param totalLogs      total number of backup logs.
     * @param logFiles       Array of log file object.
     */
    private fun renameOlderLogs(
        fileName: String,
        logPath: String,
        totalLogs: Int,
        logFiles: Array<File?>,
    ) {
        // Goes from the highest index down so each target is vacated before it is filled; with 3
        // backups: name2.bak to name3.bak, name1.bak to name2.bak, then the live .log file to
        // name1.bak.
        var i = totalLogs - 1
        while (i >= 0) {
            if (logFiles[i]!!.exists()) {
                val newName = File(logPath, fileName + (i + 1) + ".bak")
                val oldName = logFiles[i]
                if (!oldName!!.renameTo(newName)) {
                    Log.e(TAG, "logToFile-renameTo error")
                }
            }
            i--
        }
    }

    /**
     * Helper function that deletes the oldest backup log, if it exists.
     *
     * @param fileName base name of the log files.
     * @param logPath        directory where Logs are stored.
     * @param totalLogs      total number of backup logs.
     */
    private fun deleteOldestLog(
        fileName: String,
        logPath: String,
        totalLogs: Int,
    ) {
        val fileToBeDeleted = File(logPath, fileName + totalLogs + ".bak")
        if (fileToBeDeleted.exists()) {
            if (!fileToBeDeleted.delete()) Log.e(
                TAG,
                "deleteOldestLog-delete error"
            )
        }
    }

    /**
     * Helper function to create the path for storing the logs.
     *
     * @param path directory where Logs are stored.
     */
    private fun makeDirectories(path: String?) {
        if (path != null) {
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()
        }
    }
}
