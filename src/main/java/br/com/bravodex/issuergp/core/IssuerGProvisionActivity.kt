package br.com.bravodex.issuergp.core

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import br.com.bravodex.issuergp.data.model.ProvisioningResult

abstract class IssuerGProvisionActivity: AppCompatActivity() {
    abstract fun onProvisionResult(provisioningResult: ProvisioningResult)
    /**
     * Results for any other request code go only to super and never reach onProvisionResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes used when launching the provisioning flows
        when (requestCode) {
            12832 -> {
                val pushTokenizeResult = IssuerGPUtil.retrieveProvisioningResult(resultCode, data)
                onProvisionResult(pushTokenizeResult)
            }
            // Handled exactly like 12832; both codes produce a ProvisioningResult the same way.
            12833 -> {
                val pushTokenizeResult = IssuerGPUtil.retrieveProvisioningResult(resultCode, data)
                onProvisionResult(pushTokenizeResult)
            }
        }
    }
}
