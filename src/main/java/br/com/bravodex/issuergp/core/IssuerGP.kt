/*
 * Exposes Google Pay token and provisioning operations as static entry points for Kotlin and Java
 * callers. Each method except init logs a debug line under the IssuerGP tag, then forwards its
 * arguments unchanged to one shared IssuerGPInternal instance. None of the methods return a value,
 * and results or errors go through the callback arguments. Provisioning comes in two forms, by
 * push receipt id or by encrypted card, and each form has a Kotlin lambda overload and an
 * OnErrorCallback overload.
 */
package br.com.bravodex.issuergp.core

import android.app.Activity
import android.content.Context
import br.com.bravodex.issuergp.core.internal.IssuerGPInternal
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.util.IGpLog

object IssuerGP {
    private const val TAG = "IssuerGP"

    /**
     * A single instance is built on first access to IssuerGP and shared by every method here, so
     * whatever it holds carries across calls.
     */
    private val issuerGp = IssuerGPInternal()

    @JvmStatic
    fun init(context: Context) {
        issuerGp.init(
            context = context
        )
    }

    @JvmStatic
    fun isAvailable(): Boolean {
        IGpLog.d(TAG, "isAvailable method call")
        return issuerGp.isAvailable()
    }

    @JvmStatic
    fun getTokens(context: Context, onResult: Callback<List<GooglePayToken>>) {
        IGpLog.d(TAG, "getTokens method call")
        issuerGp.getTokens(context, onResult)
    }

    /**
     * Starts the tokenize process.
     */
    @JvmStatic
    fun tokenize(activity: Activity, tokenReferenceId: String, provisionInfo: ProvisionInfo, onError: (Throwable) -> Unit) {
        IGpLog.d(TAG, "GPTokenize method call")
        issuerGp.tokenize(activity, tokenReferenceId, provisionInfo, onError)
    }

    @JvmStatic
    fun containsToken(context: Context, panLast4: String, cardNetwork: CardNetwork, tokenServiceProvider: TokenServiceProvider, onResult: Callback<Boolean>) {
        IGpLog.d(TAG, "containsToken method call")
        issuerGp.containsToken(context, panLast4, cardNetwork, tokenServiceProvider, onResult)
    }

    /**
     * This variant takes a Kotlin lambda. The OnErrorCallback overload below has the same first
     * four parameters, so the type of the error handler alone decides which one a caller reaches.
     */
    @JvmStatic
    fun executeProvisioning(
        activity: Activity,
        instCode: String,
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        onError: (Throwable) -> Unit
    ) {
        IGpLog.d(TAG, "executeProvisioning method call")
        issuerGp.executeProvisioning(
            activity = activity,
            instCode = instCode,
            pushReceiptId = pushReceiptId,
            provisionInfo = provisionInfo,
            onError = onError
        )
    }

    @JvmStatic
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        instCode: String,
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        onError: (Throwable) -> Unit
    ) {
        IGpLog.d(TAG, "executeProvisioningOfEncryptedCard method call")
        issuerGp.executeProvisioningOfEncryptedCard(
            activity = activity,
            instCode = instCode,
            encryptedCard = encryptedCard,
            provisionInfo = provisionInfo,
            onError = onError
        )
    }

    /**
     * This variant takes an OnErrorCallback for Java callers and forwards to the internal overload
     * that accepts that type.
     */
    @JvmStatic
    fun executeProvisioning(
        activity: Activity,
        instCode: String,
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        onError: OnErrorCallback
    ) {
        IGpLog.d(TAG, "executeProvisioning method call")
        issuerGp.executeProvisioning(
            activity,
            instCode,
            pushReceiptId,
            provisionInfo,
            onError
        )
    }

    @JvmStatic
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        instCode: String,
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        onError: OnErrorCallback
    ) {
        IGpLog.d(TAG, "executeProvisioningOfEncryptedCard method call")
        issuerGp.executeProvisioningOfEncryptedCard(
            activity,
            instCode,
            encryptedCard,
            provisionInfo,
            onError
        )
    }

    /**
     * As const values these are inlined into calling code, so changing either one requires callers
     * to be recompiled.
     */
    const val REQUEST_PUSH_TOKENIZE = 12832
    const val REQUEST_CODE_TOKENIZE = 12833

}
