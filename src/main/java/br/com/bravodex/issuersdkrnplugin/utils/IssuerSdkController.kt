/*
 * Picks an implementation of each issuer contract at runtime. Each getter probes for an SDK core
 * class by name and, if it is present, loads the matching plugin class. If anything on that path
 * throws, the getter loads a default plugin instead. Both paths go through instantiateClass, which
 * builds the object with a no-argument constructor and checks that it implements the contract
 * before the cast. Nothing is cached, so every call creates a new instance.
 */
package br.com.bravodex.issuersdkrnplugin.utils

import br.com.bravodex.issuersdkrnplugin.c2b.IssuerC2BContract
import br.com.bravodex.issuersdkrnplugin.clicktopay.IssuerClickToPayContract
import br.com.bravodex.issuersdkrnplugin.issuergp.IssuerGpContract

object IssuerSdkController {
    fun getIssuerGpPlugin(): IssuerGpContract {
        // Catching Throwable also covers linkage errors and the IllegalStateException from
        // instantiateClass, so a plugin that fails to construct or doesn't implement the contract
        // also falls back to the default.
        return try {
            // Throws when the SDK is not on the classpath, falling back to the default plugin
            Class.forName("br.com.bravodex.issuergp.core.IssuerGP")
            val clazz = Class.forName("br.com.bravodex.issuersdkrnplugin.issuergp.IssuerGpPlugin")
            instantiateClass(
                IssuerGpContract::class.java,
                "IssuerGpPlugin",
                clazz
            ) as IssuerGpContract
        } catch (e: Throwable) {
            // The fallback isn't guarded: if the default class is missing or its constructor
            // throws, the exception reaches the caller.
            val clazzDefault = Class.forName("br.com.bravodex.issuersdkrnplugin.issuergp.IssuerGpPluginDefault")
            instantiateClass(
                IssuerGpContract::class.java,
                "IssuerGpPluginDefault",
                clazzDefault
            ) as IssuerGpContract
        }
    }

    /**
     * Uses the same probe-then-fallback sequence as getIssuerGpPlugin, keyed on the ClickToPay
     * core class.
     */
    fun getClickToPayPlugin(): IssuerClickToPayContract {
        return try {
            // Throws when the SDK is not on the classpath, falling back to the default plugin
            Class.forName("br.com.bravodex.clicktopay.core.ClickToPay")
            val clazz = Class.forName("br.com.bravodex.issuersdkrnplugin.clicktopay.IssuerClickToPayPlugin")
            instantiateClass(
                IssuerClickToPayContract::class.java,
                "IssuerClickToPayPlugin",
                clazz
            ) as IssuerClickToPayContract
        } catch (e: Throwable) {
            val clazzDefault = Class.forName("br.com.bravodex.issuersdkrnplugin.clicktopay.IssuerClickToPayPluginDefault")
            instantiateClass(
                IssuerClickToPayContract::class.java,
                "IssuerClickToPayPluginDefault",
                clazzDefault
            ) as IssuerClickToPayContract
        }
    }

    /**
     * Uses the same sequence again, keyed on the C2B core class; the three getters differ only in
     * the class names and contract types.
     */
    fun getC2BPlugin(): IssuerC2BContract {
        return try {
            // Throws when the SDK is not on the classpath, falling back to the default plugin
            Class.forName("br.com.bravodex.c2b.core.C2B")
            val clazz = Class.forName("br.com.bravodex.issuersdkrnplugin.c2b.IssuerC2BPlugin")
            instantiateClass(
                IssuerC2BContract::class.java,
                "IssuerC2BPlugin",
                clazz
            ) as IssuerC2BContract
        } catch (e: Throwable) {
            val clazzDefault = Class.forName("br.com.bravodex.issuersdkrnplugin.c2b.IssuerC2BPluginDefault")
            instantiateClass(
                IssuerC2BContract::class.java,
                "IssuerC2BPluginDefault",
                clazzDefault
            ) as IssuerC2BContract
        }
    }


    /**
     * className appears only in the error message. Because the check runs after construction, a
     * constructor's side effects still happen when the class is rejected.
     */
    private fun instantiateClass(interfaceClazz: Class<*>, className: String, clazz: Class<*>): Any {
        val instance = clazz.getDeclaredConstructor().newInstance()

        // Passing this check guarantees that the caller's cast to the contract type cannot fail.
        if (!interfaceClazz.isAssignableFrom(instance.javaClass)) {
            throw IllegalStateException("this is not instance of $className")
        }

        return instance
    }
}
