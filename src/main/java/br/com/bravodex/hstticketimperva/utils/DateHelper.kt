/*
 * Wraps the system clock, comparing now against a date and returning epoch milliseconds.
 */
package br.com.bravodex.hstticketimperva.utils

import java.util.Date

object DateHelper {

    fun timeNowIsAfter(of: Date): Boolean = Date().after(of)

    fun now(): Long = Date().time

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
