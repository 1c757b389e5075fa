/*
 * Wraps one private SharedPreferences file. initializeIssuer opens it, storeStringProperty queues
 * puts on a shared editor, and commitChanges writes them together synchronously.
 */
package br.com.bravodex.issuersdk.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's properties, kept in the app's SharedPreferences. Stored values are written by
 * commitChanges; reads see what was committed.
 */
object PropertiesManager {

    private const val PREFERENCES_NAME = "br.com.bravodex.issuersdk.properties"

    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    fun initializeIssuer(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Drops any editor left from before, so its uncommitted puts are lost.
        editor = null
    }

    fun storeStringProperty(key: String, value: String?) {
        // Reuses the pending editor so that several stores go out in one commit; before
        // initializeIssuer this throws IllegalStateException.
        val current = editor ?: checkNotNull(preferences) { "PropertiesManager.initializeIssuer was not called" }.edit()
        editor = current.putString(key, value)
    }

    /**
     * Returns null before initialization or when the key is absent.
     */
    fun getStringProperty(key: String): String? = preferences?.getString(key, null)

    fun commitChanges() {
        editor?.commit()
        // Clearing it lets the next store start a fresh editor.
        editor = null
    }
}
