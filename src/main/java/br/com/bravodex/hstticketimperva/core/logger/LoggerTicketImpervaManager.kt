/*
 * Process-wide holder for the active logger, which starts as a no-op implementation that discards
 * every call until attach replaces it.
 */
package br.com.bravodex.hstticketimperva.core.logger

object LoggerTicketImpervaManager {
    var logger: LoggerTicketImperva = object : LoggerTicketImperva {
        override fun e(tag: String, message: String, exception: Throwable) {}
        override fun d(tag: String, message: String) {}
        override fun i(tag: String, message: String) {}
    }

    /**
     * Each call overwrites the previous logger, and nothing here is synchronized.
     */
    fun attach(newLogger: LoggerTicketImperva) {
        logger = newLogger
    }
}
