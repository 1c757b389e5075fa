/*
 * Collects log files from a configured path, zips them and uploads the archive as a multipart
 * request, as a WorkManager job. doWork drives everything: it reads the shared
 * LogController.hasLogError flag and skips the run when it is false, then compares file timestamps
 * with the time of the last successful upload stored in preferences. The files are prepared,
 * zipped and posted through ClsService. The result is Result.success, Result.retry or
 * Result.failure, with retryOrFail capping retries. The companion builds the Retrofit service, and
 * its base URL comes from decodeString, which resolves helper methods by reflection and caches
 * them.
 */
package br.com.bravodex.logconsumer.core.worker

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.bravodex.issuersdk.DecodeCursor
import br.com.bravodex.issuersdk.MethodCache
import br.com.bravodex.logconsumer.core.provider.LoggerProvider
import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.usecase.PrepareFilesUseCase
import br.com.bravodex.logconsumer.core.usecase.ZipFileUseCase
import br.com.bravodex.logconsumer.data.api.ClsService
import br.com.bravodex.logconsumer.data.prefs.LastUpdatePreferences
import br.com.bravodex.logconsumer.util.LogController
import java.io.File
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dependencies come through the primary constructor, so callers can pass their own. WorkManager
 * uses the secondary (Context, WorkerParameters) constructor, which builds the real ones.
 */
internal class LogMonitorWorker(
    private val appContext: Context,
    private val zipFileUseCase: ZipFileUseCase,
    private val clsService: ClsService,
    private val lastUpdatePreferences: LastUpdatePreferences,
    private val insertOrRetrieveLcmParametersUseCase: InsertOrRetrieveLcmParametersUseCase,
    private val prepareFilesUseCase: PrepareFilesUseCase,
    workerParameters: WorkerParameters
) : Worker(appContext, workerParameters) {

    companion object {
        private const val TAG = "LogMonitorWorker"
        /**
         * With MAX_RETRY 3, run attempts 0, 1 and 2 end in retry and attempt 3 ends in failure.
         */
        private const val MAX_RETRY = 3

        // Encoded character table and key used to decode the service base URL
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second helper at every position of decodeString.
         */
        private const val DECODE_KEY = -3031071869123421049L

        /**
         * Runs once per worker instance, because the secondary constructor calls it. Any exception
         * from decodeString or from Retrofit rejecting the base URL therefore surfaces while the
         * worker is being constructed.
         */
        private fun buildClsService(): ClsService {
            val builder: Retrofit.Builder = Retrofit.Builder()

            builder.addConverterFactory(GsonConverterFactory.create())

            // The 120-second connect, read and write limits bound the blocking upload in doWork,
            // which runs on the worker's background thread.
            val client = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(
                    // HTTP log lines are discarded
                    HttpLoggingInterceptor { }.setLevel(HttpLoggingInterceptor.Level.HEADERS)
                )
                .build()

            // Calling intern() returns the canonical String instance for the decoded URL.
            return builder
                .client(client)
                .baseUrl(
                    decodeString(
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 50
                    ).intern()
                )
                .build()
                .create(ClsService::class.java)
        }

        // Decodes a string from the encoded character table through reflectively resolved helper methods
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // The loops are driven by cursor.index, which is moved only by the reflective advance
            // call. Each loop ends only once that call has raised the index to length.
            val cursor = DecodeCursor()
            // Holds one long per output character until the second pass narrows it.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the helpers run, so the result goes back to the slot
                // whose encoded char was read.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mapped = try {
                    // Resolved methods are cached in MethodCache.methods under a fixed int key, so
                    // the class lookup and getMethod run only on the first use of each key.
                    var method = MethodCache.methods[-382903425]
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            -16777216 - Color.rgb(0, 0, 0),
                            42 - View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods[-382903425] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in an
                    // InvocationTargetException. Rethrowing the cause gives the caller the
                    // original exception.
                    throw e.cause ?: e
                }
                // The current index is passed to the combining helper, so the same encoded char
                // can yield different values at different positions.
                val step = cursor.index.toLong()
                decoded[position] = try {
                    var method = MethodCache.methods[1314817092]
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            42 - Gravity.getAbsoluteGravity(0, 0),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[1314817092] = method
                    }
                    (method as Method).invoke(null, mapped, step, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the cursor
                try {
                    // This key is shared with the advance call in the second loop. Whichever loop
                    // runs first caches the method, and the other reuses it.
                    var method = MethodCache.methods[320793802]
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 42,
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[320793802] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The second pass resets the shared cursor to zero before the index is advanced again.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                // Advances the cursor
                try {
                    var method = MethodCache.methods[320793802]
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            42 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[320793802] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }

    /**
     * Uses a preferences file named "prefs" in private mode and a fresh ClsService for each worker
     * instance.
     */
    constructor(
        appContext: Context,
        workerParameters: WorkerParameters
    ): this(
        appContext = appContext,
        zipFileUseCase = ZipFileUseCase(
            ZipOutputStreamProvider(),
            LoggerProvider.provideLcmLogger()
        ),
        clsService = buildClsService(),
        lastUpdatePreferences = LastUpdatePreferences(appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)),
        insertOrRetrieveLcmParametersUseCase = InsertOrRetrieveLcmParametersUseCase(),
        prepareFilesUseCase = PrepareFilesUseCase(),
        workerParameters = workerParameters
    )

    /**
     * Starts from WorkManager's runAttemptCount, so retryOrFail also counts attempts made by
     * earlier runs of this work.
     */
    private var attemptsSendLCM = runAttemptCount

    override fun doWork(): Result {
        val lcmLogger = LoggerProvider.provideLcmLogger()
        // When the flag is false, no files are read and nothing is sent.
        if (!LogController.hasLogError) {
            lcmLogger?.d(TAG, "Skipping LCM Worker - Reason: No Log Error Found")
            return Result.success()
        }
        val lcmParameters = insertOrRetrieveLcmParametersUseCase.retrieveSettings(appContext)
        lcmLogger?.d(TAG, "Initializing Worker")

        try {
            val logSettingsFile = File(lcmParameters.path)
            lcmLogger?.d(TAG, "Starting LCM verification & Obtaining files for verification")
            // A path to a single file yields just that file. A directory yields its direct
            // non-directory children.
            val allFiles = logSettingsFile.getFilesForSettings()
            val lastUpdate: Date? = lastUpdatePreferences.getLastUpdate()
            // The upload is skipped only when an earlier upload time exists and no file is newer.
            // With no stored time, every run uploads.
            if (lastUpdate != null && allFiles.none { it.lastModified() > lastUpdate.time }) {
                lcmLogger?.d(TAG, "Logs are updated!")
                attemptsSendLCM = 0
                return Result.success()
            }

            lcmLogger?.d(TAG, "Applying prefix and sending to tempFolder")
            // The archive's own filename is excluded, so a zip left in the same folder is not
            // packed into the next one.
            val filteredFiles =
                prepareFilesUseCase(lcmParameters.filesPrefix, allFiles.filter { it.name != lcmParameters.filename })

            lcmLogger?.d(TAG, "Zipping log files")
            // Each file is read fully into memory before zipping. The archive is written under
            // lcmParameters.filename, next to the settings path or inside it.
            val zipFile = zipFileUseCase(filteredFiles.map {
                ZipFileUseCase.Entry(it.name, it.readBytes())
            }, File(logSettingsFile.getDirectory(), lcmParameters.filename))
            // A null zip returns retry directly, so it does not advance attemptsSendLCM toward
            // MAX_RETRY.
            if (zipFile == null) {
                lcmLogger?.d(TAG, "Zipping log files failed")
                return Result.retry()
            }

            lcmLogger?.d(TAG, "Creating multipartBody")
            val mediaType = "application/zip".toMediaType()
            val body: RequestBody = zipFile.asRequestBody(mediaType)
            // The form field name "fileName" and the part's filename are what the server receives.
            val file: MultipartBody.Part = MultipartBody.Part.createFormData("fileName", lcmParameters.filename, body)

            lcmLogger?.d(TAG, "Uploading file, query params: ${getUploadArguments()}")
            // execute() is a blocking call on the worker thread. An IOException here falls through
            // to the catch block.
            val response = clsService.upload(
                file,
                getUploadArguments()
            ).execute()

            // Only a 2xx response records the upload time. That time is what later runs compare
            // file timestamps against.
            if (response.isSuccessful) {
                lcmLogger?.d(TAG, "CLS Server response - ${response.body()?.message}")
                lastUpdatePreferences.setLastUpdate(Date())
                attemptsSendLCM = 0
                // Clearing the flag makes later runs skip until LogController sets it again.
                LogController.hasLogError = false
            } else {
                lcmLogger?.e(TAG, "ClsService failed with status ${response.code()} - ${response.errorBody()?.string()}", null)
                // On this path and on exceptions, the zip and temp files are left in place.
                return retryOrFail()
            }

            lcmLogger?.d(TAG, "Cleaning up temp zip file")
            zipFile.delete()

            lcmLogger?.d(TAG, "Cleaning up temp folder files")
            // The temp folder is taken as the parent of the first prepared file. With no files,
            // nothing is deleted.
            filteredFiles.firstOrNull()?.parentFile?.deleteRecursively()

            lcmLogger?.d(TAG, "Successfully uploaded log files")
            return Result.success()
        } catch (e: Exception) {
            // Any exception from listing, zipping or uploading is logged and passed on to
            // retryOrFail.
            lcmLogger?.e(TAG, "Unexpected Exception - ${e.message}", e)
        }
        return retryOrFail()
    }

    /**
     * Below the cap, the counter is incremented and WorkManager reschedules the work. At the cap,
     * the counter is reset and the work ends as failed.
     */
    private fun retryOrFail(): Result {
        return if (attemptsSendLCM < MAX_RETRY) {
            attemptsSendLCM++
            Result.retry()
        } else {
            attemptsSendLCM = 0
            Result.failure()
        }
    }

    /**
     * Returns the file itself when it is a directory. Otherwise it returns its parent, which is
     * null for a path with no parent part.
     */
    private fun File.getDirectory(): File? {
        return if (isDirectory) this else parentFile
    }

    /**
     * listFiles returns null when the path is not a readable directory, which gives an empty list
     * here.
     */
    private fun File.getFilesForSettings(): List<File> {
        return when {
            isFile -> listOf(this)
            else -> listFiles()?.toList()?.filterNot { it.isDirectory } ?: emptyList()
        }
    }

    /**
     * The same map is used for the logged query parameters and for the request.
     */
    private fun getUploadArguments(): Map<String, String> = WorkerRuntimeSettings.getMap()
}
