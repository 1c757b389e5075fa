/*
 * Declares the two asynchronous Opc lookups. Each reports through runIt, either an error with
 * empty data or a null error with the data.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.ProvisionInfo

internal interface GpOperationsService {
    fun getOpcByReceiptId(
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        instCode: String,
        runIt: (err: Exception?, data: String) -> Unit
    )

    fun getOpcByEncryptedCard(
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        instCode: String,
        runIt: (err: Exception?, data: String) -> Unit
    )
}
