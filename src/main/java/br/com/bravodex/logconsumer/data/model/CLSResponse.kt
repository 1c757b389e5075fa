/*
 * Models the reply body of a log upload; message may be null.
 */
package br.com.bravodex.logconsumer.data.model

data class CLSResponse(
    val message: String?
)
