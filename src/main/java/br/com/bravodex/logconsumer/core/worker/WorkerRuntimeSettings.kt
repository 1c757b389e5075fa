/*
 * Keeps process-wide string settings in one shared map; get yields an empty string for absent
 * keys, and getMap returns a copy.
 */
package br.com.bravodex.logconsumer.core.worker

object WorkerRuntimeSettings {
    private val settings = mutableMapOf<String, String>()
    fun set(key: String, value: String) {
        settings[key] = value
    }
    fun get(key: String): String =
        settings[key] ?: ""
    fun remove(key: String) {
        settings.remove(key)
    }
    fun getMap(): Map<String, String> =
        settings.toMap()
}
