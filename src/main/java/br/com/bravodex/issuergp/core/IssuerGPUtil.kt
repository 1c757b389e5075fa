/*
 * Turns an activity result into a ProvisioningResult, treating anything other than RESULT_OK with
 * data as failure and otherwise reading the issuer token id from the returned intent.
 */
package br.com.bravodex.issuergp.core

import android.app.Activity
import android.content.Intent

import br.com.bravodex.issuergp.data.model.ProvisioningResult
import br.com.bravodex.issuergp.util.IGpLog

object IssuerGPUtil {

    val TAG: String = "IssuerGPUtil"

    fun retrieveProvisioningResult(resultCode: Int, data: Intent?): ProvisioningResult {
        IGpLog.d(TAG, "resultCode: $resultCode")
        // For example, RESULT_CANCELED with a non-null intent fails, and RESULT_OK with null data
        // fails too.
        if (data == null || resultCode != Activity.RESULT_OK) {
            IGpLog.d(TAG, "failed retrieveProvisioningResult")
            return ProvisioningResult(false)
        }
        IGpLog.d(TAG, "resultCode is OK for retrieved data")
        // tokenId can still be null on success, because getStringExtra returns null when the extra
        // is missing.
        return ProvisioningResult(
            wasSuccessful = true,
            tokenId = data.getStringExtra("extra_issuer_token_id")
        )
    }

}
