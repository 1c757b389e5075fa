/*
 * Module-internal exception carrying a message and an IssuerGpStatusCode, GENERAL_ERROR by
 * default.
 */
package br.com.bravodex.issuergp.exception

import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode

class IssuerGPException internal constructor(
    message: String = "",
    val statusCode: IssuerGpStatusCode = IssuerGpStatusCode.GENERAL_ERROR
) : Exception(message)
