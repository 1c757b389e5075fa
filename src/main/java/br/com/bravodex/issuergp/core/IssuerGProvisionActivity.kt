/*
 * Routes activity results for the two provisioning request codes into one abstract callback, so
 * subclasses receive a ProvisioningResult built by IssuerGPUtil instead of reading the raw result
 * code and intent themselves.
 */
package br.com.bravodex.issuergp.core

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import br.com.bravodex.issuergp.data.model.ProvisioningResult

abstract class IssuerGProvisionActivity: AppCompatActivity() {
    abstract fun onProvisionResult(provisioningResult: ProvisioningResult)
    /**
     * Any other request code matches no branch and is ignored here, after the superclass call has
     * already seen it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes used when launching the provisioning flows
        when (requestCode) {
            IssuerGP.REQUEST_PUSH_TOKENIZE -> {
                val pushTokenizeResult = IssuerGPUtil.retrieveProvisioningResult(resultCode, data)
                onProvisionResult(pushTokenizeResult)
            }
            // Handled exactly like REQUEST_PUSH_TOKENIZE; both codes produce a ProvisioningResult the
            // same way.
            IssuerGP.REQUEST_CODE_TOKENIZE -> {
                val pushTokenizeResult = IssuerGPUtil.retrieveProvisioningResult(resultCode, data)
                onProvisionResult(pushTokenizeResult)
            }
        }
    }
}
