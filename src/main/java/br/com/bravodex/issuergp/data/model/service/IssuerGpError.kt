/*
 * Holds three non-null error strings; as a plain class rather than a data class, its equals
 * compares identity.
 */
package br.com.bravodex.issuergp.data.model.service

class IssuerGpError(
    val requestID: String,
    val returnCode: String,
    val errorDescription: String
)
