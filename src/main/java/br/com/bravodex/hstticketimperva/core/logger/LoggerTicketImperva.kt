/*
 * Logging contract: implementations receive a tag and message, plus a Throwable for one method.
 */
package br.com.bravodex.hstticketimperva.core.logger

interface LoggerTicketImperva {
    fun e(tag: String, message: String, exception: Throwable)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
}
