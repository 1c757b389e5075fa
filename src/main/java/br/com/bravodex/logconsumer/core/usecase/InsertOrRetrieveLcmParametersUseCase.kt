package br.com.bravodex.logconsumer.core.usecase

import android.content.Context
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import java.io.File

/**
 * Keeps the worker's parameters in one file in the app's files folder, so the worker, which gets
 * only a Context, can read back what LCM wrote; a later insert replaces the earlier one.
 */
class InsertOrRetrieveLcmParametersUseCase {

    fun insertSettings(context: Context, params: LogMonitorWorkerParams) {
        settingsFile(context).writeBytes(params.serializeObject())
    }

    /**
     * Throws when nothing was inserted yet.
     */
    fun retrieveSettings(context: Context): LogMonitorWorkerParams =
        LogMonitorWorkerParams.fromByteArray(settingsFile(context).readBytes())

    private fun settingsFile(context: Context) = File(context.filesDir, SETTINGS_FILE)

    companion object {
        private const val SETTINGS_FILE = "lcm_parameters"
    }
}
