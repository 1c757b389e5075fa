/*
 * Exercises the two LCM entry points under Robolectric. The first test initializes LCM with a
 * recording logger, then advances the main looper so that the delayed set-up runs. It then checks
 * what set-up left behind: the logger, the stored worker parameters and the messages logged. The
 * second test checks that updateParamsLcm merges upload parameters into WorkerRuntimeSettings.
 */
package br.com.bravodex.logconsumer.core

import android.os.Looper
import br.com.bravodex.logconsumer.core.provider.LoggerProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import br.com.bravodex.logconsumer.core.worker.WorkerRuntimeSettings
import br.com.bravodex.logconsumer.data.model.LCMLogger
import br.com.bravodex.logconsumer.data.model.LCMSettings
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LCMTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun initializeStoresSettingsThenFailsOnTheHiddenInterval() {
        val messages = mutableListOf<String>()
        // Debug and error messages go into one list, so the last check also pins their order.
        val logger = object : LCMLogger {
            override fun d(tag: String, message: String) { messages += message }
            override fun e(tag: String, message: String, exception: Exception?) { messages += message }
        }
        val dir = File(context.filesDir, "logs")

        LCM.initialize(context, LCMSettings(dir, "app.zip", "app", true, logger, mapOf("product" to "wallet")))
        // initialize logs nothing by itself; the messages only appear once the looper runs the
        // delayed work.
        assertEquals(emptyList<String>(), messages)

        // The delayed set-up reads BuildConfig.LCM_INTERVAL, whose class can't decode its hidden
        // strings: the error reaches the looper's caller before any work is enqueued.
        assertThrows(LinkageError::class.java) { shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS) }
        // The logger is attached, and both messages are logged, before set-up stops. The folder,
        // zip name and log name are also stored by then.
        assertSame(logger, LoggerProvider.provideLcmLogger())
        assertEquals(listOf("Initializing LCM", "Attaching Logger"), messages)
        assertEquals(
            LogMonitorWorkerParams(dir.absolutePath, "app.zip", "app"),
            InsertOrRetrieveLcmParametersUseCase().retrieveSettings(context)
        )
    }

    @Test
    fun updateParamsLcmStoresUploadParameters() {
        LCM.updateParamsLcm(mapOf("deviceId" to "42", "instCode" to "0341"))
        // The second call replaces deviceId but keeps instCode from the first, so updates merge
        // key by key instead of replacing the whole map.
        LCM.updateParamsLcm(mapOf("deviceId" to "43"))

        assertEquals("43", WorkerRuntimeSettings.get("deviceId"))
        assertEquals("0341", WorkerRuntimeSettings.getMap()["instCode"])
    }
}
