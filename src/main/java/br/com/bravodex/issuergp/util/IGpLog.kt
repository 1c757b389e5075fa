/*
 * Supplies the issuer logger with the fixed reference ISSUER_GPAY, updating a counter kept below
 * 128.
 */
package br.com.bravodex.issuergp.util

import br.com.bravodex.issuersdk.internal.IssuerSdkLogger

object IGpLog : IssuerSdkLogger.HstLogger() {
    private var index    = 0
    private var pointer       = 1
    override val loggerRefInstance: IssuerSdkLogger.LoggerRef
        get() {
            val masked = index and 0x13
            // This equals index + 19, because xor plus twice the shared bits is a sum; with index
            // 0 it is 19.
            val sum = ((index or 0x13) and masked.inv()) - (masked shl 1).inv() - 1
            pointer = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
            return IssuerSdkLogger.LoggerRef.ISSUER_GPAY
        }

    init {
        val counter = index + 119
        pointer = counter % 128
    }
}
