/*
 * Schedules periodic log monitoring in the background: after a delay on the main thread it
 * attaches the optional logger, stores the log path settings, copies upload query parameters into
 * the shared WorkerRuntimeSettings map, and enqueues a unique periodic LogMonitorWorker.
 * updateParamsLcm writes into that same map later without scheduling anything.
 */
package br.com.bravodex.logconsumer.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import br.com.bravodex.logconsumer.BuildConfig
import br.com.bravodex.logconsumer.core.provider.LoggerProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorker
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import br.com.bravodex.logconsumer.core.worker.WorkerRuntimeSettings
import br.com.bravodex.logconsumer.data.model.LCMSettings
import java.util.concurrent.TimeUnit

object LCM {

    private const val TAG = "LCM"

    @JvmStatic
    fun initialize(
        context: Context,
        lcmSettings: LCMSettings
    ) {
        // Everything below runs once, 5000 ms later on the main looper, so initialize returns
        // before any setting is stored or any work is enqueued.
        Handler(Looper.getMainLooper()).postDelayed({

            lcmSettings.lcmLogger?.d(TAG, "Initializing LCM")

            lcmSettings.lcmLogger?.let {
                it.d(TAG, "Attaching Logger")
                LoggerProvider.attachLcmLogger(it)
            }

            // The path, filename and prefix are stored before the work request is enqueued.
            writeSettingsFile(context, lcmSettings)

            // Repeat interval and flex interval are both LCM_INTERVAL minutes, so the flex window
            // covers the whole period.
            val workerInterval = PeriodicWorkRequest.Builder(
                LogMonitorWorker::class.java,
                BuildConfig.LCM_INTERVAL.toLong(), TimeUnit.MINUTES,
                BuildConfig.LCM_INTERVAL.toLong(), TimeUnit.MINUTES
            )

            lcmSettings.uploadQueryParameters.forEach {
                WorkerRuntimeSettings.set(it.key, it.value)
            }

            // When mobile uploads are off, runs wait for an unmetered network; otherwise no
            // network constraint is set.
            if (!lcmSettings.shouldUploadOnMobileNetwork) {
                workerInterval.setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .build()
                )
            }

            // The unique name is the worker class name, so repeated initialize calls keep one
            // schedule and UPDATE applies the newest request to it.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                LogMonitorWorker::class.java.name,
                ExistingPeriodicWorkPolicy.UPDATE,
                workerInterval.build()
            )

            LoggerProvider.provideLcmLogger()?.d(TAG, "Worker Initialized")
            LoggerProvider.provideLcmLogger()?.d(TAG, "************${WorkerRuntimeSettings.getMap()}")
        }, 5000)
    }

    @JvmStatic
    fun updateParamsLcm(
        params: Map<String,String>
    ) {
        // Existing keys are overwritten, other keys are left as they are, and the existing
        // schedule is untouched.
        params.forEach {
            WorkerRuntimeSettings.set(it.key, it.value)
        }
    }

    private fun writeSettingsFile(context: Context, lcmSettings: LCMSettings) {
        InsertOrRetrieveLcmParametersUseCase().insertSettings(
            context, LogMonitorWorkerParams(
                lcmSettings.path.absolutePath,
                lcmSettings.filename,
                lcmSettings.filenamePrefix
            )
        )
    }
}
