/*
 * Formats a throwable as a header naming the thread and exception, plus its first five stack
 * frames, and passes the text to the shared ticket logger.
 */
package br.com.bravodex.hstticketimperva.utils

import br.com.bravodex.hstticketimperva.core.logger.LoggerTicketImpervaManager

object LogUtils {

    fun logLastFiveStacks(th: Throwable) {
        val builder = StringBuilder()
        // The thread named here is the calling thread, which need not be the one that threw.
        builder.appendLine("Exception in thread ${Thread.currentThread().name}:${Thread.currentThread().id} ${th::class.qualifiedName}: ${th.message}")
        th.stackTrace.take(5).forEach {
            builder.appendLine("\tat $it")
        }
        LoggerTicketImpervaManager.logger.i("TicketImperva", builder.toString())
    }

}
