/*
 * Keeps one timestamp in SharedPreferences as epoch milliseconds under a single key, and reports
 * null until a value has been saved.
 */
package br.com.bravodex.logconsumer.data.prefs

import android.content.SharedPreferences
import java.util.Date

class LastUpdatePreferences(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val LAST_UPDATE = "last_update"
    }

    fun getLastUpdate(): Date? {
        val lastUpdate = sharedPreferences.getLong(LAST_UPDATE, -1L)
        // The -1 default stands for "never saved".
        return if (lastUpdate == -1L) {
            null
        } else {
            Date(lastUpdate)
        }
    }

    fun setLastUpdate(date: Date) {
        // commit() writes synchronously, so the caller blocks until the value is persisted.
        sharedPreferences.edit().putLong(LAST_UPDATE, date.time).commit()
    }
}
