/*
 * Keeps one shared IssuerGpInstance and sets up the SDK on each initialize call. Each call passes
 * the context to the properties manager, adds product and flavor to the device info, starts the
 * shared logger and writes debug logs. isInitialized reports whether an instance has been stored.
 */
package br.com.bravodex.issuergp.providers

import br.com.bravodex.issuergp.util.Config
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuersdk.internal.IssuerSdkLogger
import br.com.bravodex.issuersdk.utils.PropertiesManager

internal object IssuerGpProvider {
    private const val PRODUCT = "issuergp"

    /**
     * The saved [IssuerGpInstance], or null until [initializeIssuerGp] has been called.
     */
    var instance: IssuerGpInstance? = null

    private val TAG = IssuerGpProvider::class.java.simpleName

    fun initializeIssuerGp(
        instance: IssuerGpInstance,
        propsManager: PropertiesManager = PropertiesManager,
    ) {
        // Only the first instance is kept. Later calls still run the setup below with the context
        // of their own argument.
        if (this.instance == null) this.instance = instance

        propsManager.initializeIssuer(instance.context)
        IssuerSdkLogger.appendOnPropToInfoDevice("product" to PRODUCT)
        IssuerSdkLogger.appendOnPropToInfoDevice("environment" to Config.flavor)

        IssuerSdkLogger.initializeLogger(instance.context)

        IGpLog.d(TAG, "Initialized IssuerGP")
        IGpLog.d(TAG, "product: $PRODUCT")
    }

    val isInitialized: Boolean
        get() = instance != null
}
