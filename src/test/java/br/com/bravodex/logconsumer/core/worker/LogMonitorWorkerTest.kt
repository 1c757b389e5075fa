/*
 * Runs LogMonitorWorker both through a real WorkManager and directly. Before each test, HSTLog
 * writes eight long error entries into a log capped at 1 KiB with two backups, and an unrelated
 * text file is put beside it. The folder, zip name and log name are stored for the worker to read.
 * worker() builds the worker with each collaborator passed in and its ClsService aimed at a closed
 * port, so every upload fails. The tests cover retry counting, the contents of the zip and the two
 * cases in which the worker skips its work.
 */
package br.com.bravodex.logconsumer.core.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.usecase.PrepareFilesUseCase
import br.com.bravodex.logconsumer.core.usecase.ZipFileUseCase
import br.com.bravodex.logconsumer.data.api.ClsService
import br.com.bravodex.logconsumer.data.prefs.LastUpdatePreferences
import br.com.bravodex.logconsumer.util.HSTLog
import br.com.bravodex.logconsumer.util.LogController
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class LogMonitorWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val dir = File(context.filesDir, "logs")
    /**
     * A private preferences file, so the last update time set in a test is the same one the worker
     * reads through prefs.
     */
    private val prefs = LastUpdatePreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @Before
    fun writeLogsAndSettings() {
        HSTLog.initialize(logFileName = "app", logPath = dir.path, maxSize = 1, maxBackups = 2)
        // Eight entries of over 150 characters each pass 1 KiB, so the log rotates and leaves
        // app1.bak beside app.log. Error entries also set LogController.hasLogError, which the
        // skip test shows the worker needs before it zips anything.
        repeat(8) { HSTLog.e("Tag", "entry $it " + "x".repeat(150)) }
        File(dir, "other.txt").writeText("not a log")
        InsertOrRetrieveLcmParametersUseCase().insertSettings(context, LogMonitorWorkerParams(dir.path, "app.zip", "app"))
    }

    @Test
    fun workManagerRunFailsOnTheHiddenBaseUrl() {
        // The direct executor runs each task on the calling thread, so the enqueued run has
        // finished by the time its work info is read.
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // As WorkManager.initialize, minus its look-up of androidx.work's R.bool resource (not here);
        // work-testing is not served.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(direct), true))
        val request = PeriodicWorkRequest.Builder(LogMonitorWorker::class.java, 15, TimeUnit.MINUTES).build()

        val workManager = WorkManager.getInstance(context)
        // UPDATE keeps a single unique periodic work under the worker's class name.
        workManager.enqueueUniquePeriodicWork(LogMonitorWorker::class.java.name, ExistingPeriodicWorkPolicy.UPDATE, request)

        // WorkManager builds the worker through its (Context, WorkerParameters) constructor, which
        // decodes the hidden ClsService base URL: that fails, so the run ends as FAILED.
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfoById(request.id).get().state)
    }

    @Test
    fun zipsPreparedLogsThenRetriesAndFailsWhenUploadFails() {
        val worker = worker()
        // First run: the logs are zipped, the upload is refused by the closed port, and the worker
        // asks for a retry.
        assertEquals(Result.retry(), worker.doWork())

        ZipFile(File(dir, "app.zip")).use { zip ->
            assertEquals(setOf("app.log", "app1.bak"), zip.entries().toList().map { it.name }.toSet())
            assertEquals(File(dir, "app.log").readText(), zip.getInputStream(zip.getEntry("app.log")).reader().readText())
        }
        // runAttemptCount stays 0 on this one instance, yet the fourth run returns failure, so the
        // worker also counts the runs it made itself.
        assertEquals(Result.retry(), worker.doWork())
        assertEquals(Result.retry(), worker.doWork())
        assertEquals(Result.failure(), worker.doWork())
    }

    @Test
    fun failsOnTheRunAfterMaxRetryWhenEachRunHasANewWorker() {
        // WorkManager builds a new worker for each run and tells it how many runs came before.
        assertEquals(Result.retry(), worker(runAttemptCount = 2).doWork())
        assertEquals(Result.failure(), worker(runAttemptCount = 3).doWork())
    }

    @Test
    fun skipsWithoutLogErrorOrWithoutNewerLogs() {
        LogController.hasLogError = false
        assertEquals(Result.success(), worker().doWork())

        LogController.hasLogError = true
        // A last update one minute in the future makes every log older than the last upload, so
        // there is nothing new to send and no zip is written.
        prefs.setLastUpdate(Date(System.currentTimeMillis() + 60_000))
        assertEquals(Result.success(), worker().doWork())
        assertFalse(File(dir, "app.zip").exists())
    }

    /** The worker as WorkManager would get it, but with a ClsService pointed at a closed loopback port. */
    private fun worker(runAttemptCount: Int = 0): LogMonitorWorker {
        // Binding to port 0 picks a free loopback port; closing the socket at once leaves a port
        // with no listener, so any connection there is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val clsService = Retrofit.Builder().baseUrl("http://127.0.0.1:$closedPort/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ClsService::class.java)
        val direct = Executor { it.run() }
        // Parameters as WorkManager would pass them: a random id, no input data, the given
        // runAttemptCount and direct executors. The progress and foreground updaters throw if they
        // are ever called.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), runAttemptCount, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // Each collaborator is passed in here, instead of using the (Context, WorkerParameters)
        // constructor that WorkManager uses.
        return LogMonitorWorker(
            context, ZipFileUseCase(ZipOutputStreamProvider(), null), clsService, prefs,
            InsertOrRetrieveLcmParametersUseCase(), PrepareFilesUseCase(), parameters
        )
    }
}
