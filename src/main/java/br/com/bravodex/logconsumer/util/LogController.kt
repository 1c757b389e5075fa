/*
 * Holds one process-wide mutable flag, false until some caller sets it.
 */
package br.com.bravodex.logconsumer.util

object LogController {
    var hasLogError = false
}
