/*
 * Holds one process-wide LCMLogger; attaching replaces any earlier logger, and provide returns
 * null until one is attached.
 */
package br.com.bravodex.logconsumer.core.provider

import br.com.bravodex.logconsumer.data.model.LCMLogger

object LoggerProvider {

    private var lcmLogger: LCMLogger? = null

    fun attachLcmLogger(lcmLogger: LCMLogger) {
        this.lcmLogger = lcmLogger
    }

    fun provideLcmLogger(): LCMLogger? {
        return this.lcmLogger
    }
}
