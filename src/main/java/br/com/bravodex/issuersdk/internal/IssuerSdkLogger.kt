/*
 * Sets up and feeds one shared logging stack for the SDK: it starts HSTLog and the LCM uploader,
 * and sends OAuth and Imperva library logs to HSTLog. A mutable device-info map collects
 * properties before startup. Those properties become part of the device header, the upload query
 * parameters and the log file name, so they must be added before initializeLogger or
 * updateLogFileName reads them. Nested HstLogger subclasses then write module-tagged entries, but
 * only after initialization has completed. Class and method names used through reflection are
 * produced at run time by a 16-round pairwise char decoder whose per-round helpers are cached in
 * ReflectionCache.
 */
package br.com.bravodex.issuersdk.internal

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.bravodex.hstoauth2client.core.logger.HSTOauth2ClientLogger
import br.com.bravodex.hstoauth2client.core.logger.LoggerManager
import br.com.bravodex.hstticketimperva.core.logger.LoggerTicketImperva
import br.com.bravodex.hstticketimperva.core.logger.LoggerTicketImpervaManager
import br.com.bravodex.issuersdk.ReflectionCache
import br.com.bravodex.issuersdk.Token
import br.com.bravodex.issuersdk.utils.DeviceUtils
import br.com.bravodex.issuersdk.utils.PropertiesManager
import br.com.bravodex.logconsumer.core.LCM
import br.com.bravodex.logconsumer.data.model.LCMLogger
import br.com.bravodex.logconsumer.data.model.LCMSettings
import br.com.bravodex.logconsumer.util.HSTLog
import java.io.File
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Process-wide singleton, so the device map, the separator and the initialized flag are shared by
 * every caller and every HstLogger subclass.
 */
object IssuerSdkLogger {

    private const val TAG = "IssuerSdkLogger"

    // Mask applied to the decoder keys in every round
    private const val DECODER_MASK = -0x1ee62f7074732660L

    /**
     * Device properties keyed by name; buildDeviceInfo, initializeLogger and getDefaultLogFile
     * read "environment", "walletId", "deviceId" and "instCode" from it.
     */
    private val infoDevice = mutableMapOf<String, Any>()

    /**
     * Volatile so HstLogger instances on other threads see the flag once initializeLogger sets it
     * at the very end.
     */
    @Volatile
    private var initialized = false

    /**
     * Joins values in appendOnPropToInfoDevice; a change affects only later appends, not values
     * already joined.
     */
    private var propListSeparator = "|"

//region ProviderHstLoggers
    private val lcmLogger = object : LCMLogger {
        override fun d(
            tag: String,
            message: String
        ) {
            HSTLog.d(tag, message)
        }

        // HSTLog.e is given an exception in every case, so a missing one is replaced by a new
        // Exception that carries the message.
        override fun e(
            tag: String,
            message: String,
            ex: Exception?
        ) {
            HSTLog.e(tag, message, ex ?: Exception(message))
        }
    }

    /**
     * Info messages from the OAuth client are written at debug level.
     */
    private val oauthLogger = object : HSTOauth2ClientLogger() {
        override fun d(tag: String, message: String) {
            HSTLog.d(tag, message)
        }

        override fun i(tag: String, message: String) {
            HSTLog.d(tag, message)
        }

        override fun e(tag: String, message: String, exception: Throwable) {
            HSTLog.e(tag, message, exception as Exception)
        }
    }

    private val impervaLogger = object : LoggerTicketImperva {
        override fun d(tag: String, message: String) {
            HSTLog.d(tag, message)
        }

        override fun i(tag: String, message: String) {
            HSTLog.i(tag, message)
        }

        override fun e(tag: String, message: String, exception: Throwable) {
            HSTLog.e(tag, message, exception as Exception)
        }


    }
//endregion

    fun initializeLogger(context: Context) {
        // The flag is set only after every step succeeds, so if any step throws, a later call runs
        // the whole setup again.
        if (initialized) return

        val file = PropertiesManager.getStringProperty("logs.file").orEmpty()
            .ifEmpty { "issuer_sdk" }

        // A stored "logs.path" wins; otherwise the app storage directory is used, or an empty path
        // if that is null.
        val path = PropertiesManager.getStringProperty("logs.path") ?: Utils.getApplicationStorageDirectory(context).orEmpty()
        val lastCreatedFileName = PropertiesManager.getStringProperty("logs.last_created_file_name") ?: file

        HSTLog.initialize(buildDeviceInfo(context), file, lastCreatedFileName, path, 512, 5)

        // A missing map entry becomes the text "null" through toString, so the IDs should be added
        // before this runs.
        val params = mapOf(
            "product" to infoDevice["product"].toString(),
            "deviceId" to infoDevice["deviceId"].toString(),
            "instCode" to infoDevice["instCode"].toString()
        )

        LCM.initialize(
            context,
            LCMSettings(File(path), "$file.zip", file, true, lcmLogger, params)
        )

        // Attaching here lets both libraries log into HSTLog from now on.
        LoggerManager.getInstance().attachLogger(oauthLogger)
        LoggerTicketImpervaManager.attach(impervaLogger)

        HSTLog.d(TAG, "Initializing IssuerSDK version: 1.1.6")
        // The class and method names come from getDecodeString; the reflected call's result is
        // cast to String?, and a wrapped invocation error is rethrown as its cause.
        val packageId = try {
            val contextClass = Class.forName(getDecodeString("", TextUtils.getOffsetBefore("", 0) + 23))
            contextClass.getMethod(getDecodeString("", (KeyEvent.getMaxKeyCode() shr 16) + 14)).invoke(context) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        HSTLog.d(TAG, "Info: logDir: $path/$file, packageId: $packageId")
        HSTLog.d(TAG, "Upload query parameters: $params")

        initialized = true
    }

    fun updateParamsLcm(params: Map<String, String>) {
        LCM.updateParamsLcm(params)
    }

    /**
     * First write wins: a key that is already present keeps its value, even if the new value
     * differs.
     */
    fun addPropToInfoDevice(additionalProp: Pair<String, Any>) {
        if (additionalProp.first !in infoDevice.keys) {
            infoDevice[additionalProp.first] = additionalProp.second
        }
    }

    fun appendOnPropToInfoDevice(additionalProp: Pair<String, Any>) {
        val key = additionalProp.first
        val value = additionalProp.second.toString()

        // Empty keys and values whose text is empty are ignored.
        if (key.isEmpty() || value.isEmpty()) return

        val currentValue = infoDevice[key]?.toString()

        // Example with separator "|": "A" then "B" gives "A|B", and adding "B" again changes
        // nothing. The check matches substrings, so "A" is also skipped when the value is "AB".
        if (!currentValue.isNullOrEmpty()) {
            if (!currentValue.contains(value)) {
                infoDevice[key] = "$currentValue$propListSeparator$value"
            }
        } else {
            infoDevice[key] = value
        }
    }

    /**
     * Builds the one-line header passed to HSTLog.initialize; optional fields are added only when
     * present, and any failure yields an empty header.
     */
    private fun buildDeviceInfo(context: Context): String {
        return try {
            val osVersion = DeviceUtils.getOSVersion()
            val manufacturer = DeviceUtils.getManufacturer()
            val deviceModel = DeviceUtils.getDeviceModel()
            val oSBuildSerial = DeviceUtils.getOSBuild()
            val installDate = getInstallDate(context)
            val serialNumber = DeviceUtils.getDeviceSerialNumber(context)
            val versionCode = DeviceUtils.getVersionCode(context)
            val versionName = DeviceUtils.getVersionName(context)
            val environment = infoDevice["environment"] as? String
            val walletId = infoDevice["walletId"] as? String
            // Only a Long passes this cast; an Int or a missing value becomes 0, and the deviceId
            // field is left out.
            val deviceId = infoDevice["deviceId"] as? Long ?: 0L
            val instCode = infoDevice["instCode"] as? String

            "ANDROID $osVersion, $manufacturer $deviceModel, 1.1.6, appVersion: $versionName($versionCode), " +
                "oSBuildSerial: $oSBuildSerial, serialNumber: $serialNumber, installDate: $installDate${
                if (!environment.isNullOrEmpty()) ", environment: $environment" else ""
            }${if (!walletId.isNullOrEmpty()) ", walletId: $walletId" else ""}${
                if (deviceId > 0) ", deviceId: $deviceId" else ""
            }${if (!instCode.isNullOrEmpty()) ", instCode: $instCode" else ""}"
        } catch (e: Exception) {
            Log.e(TAG, "Error while getting deviceInfo: ${e.message}")
            ""
        }
    }

    /**
     * Formats PackageInfo.firstInstallTime as dd/MM/yyyy in the default locale; a failure from
     * lookup or reflection returns an empty string.
     */
    private fun getInstallDate(context: Context): String {
        return try {
            val packageManager = context.packageManager
            // The package name is obtained through a reflected call whose names are decoded at run
            // time; an invocation error is unwrapped as in initializeLogger.
            val packageName = try {
                val contextClass = Class.forName(getDecodeString("", 22 - android.os.Process.getGidForName("")))
                contextClass.getMethod(getDecodeString("", 14 - (ViewConfiguration.getEdgeSlop() shr 16))).invoke(context) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val timestamp = packageInfo.firstInstallTime
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            format.format(Date(timestamp))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Merges info under the first-write-wins rule, so keys already present keep their old values
     * before the name is rebuilt.
     */
    fun updateLogFileName(context: Context, info: Map<String, Any>) {
        info.forEach {
            addPropToInfoDevice(it.toPair())
        }

        val file = getDefaultLogFile(context)
        val lastCreatedFileName = PropertiesManager.getStringProperty("logs.last_created_file_name")

        // Storing the name makes the next initializeLogger reuse it as "logs.file".
        PropertiesManager.storeStringProperty("logs.file", file)

        HSTLog.updateFileName(file, lastCreatedFileName)
    }

    /**
     * Example: serial "ABC", deviceId 42L, instCode "001" and no walletId give
     * "issuersdk_sdk_ABC_42_001"; an error gives "issuer_sdk".
     */
    fun getDefaultLogFile(context: Context): String {
        return try {
            val serialNumber = DeviceUtils.getDeviceSerialNumber(context)
            val deviceId = infoDevice["deviceId"] as? Long ?: 0L
            val instCode = infoDevice["instCode"] as? String
            val walletId = infoDevice["walletId"] as? String
            buildString {
                append("issuersdk_sdk_$serialNumber")
                if (deviceId != 0L) {
                    append("_$deviceId")
                }
                // Only null skips a part; an empty instCode or walletId still adds a trailing
                // underscore.
                if (instCode != null) {
                    append("_$instCode")
                }
                if (walletId != null) {
                    append("_$walletId")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error while getting information: ${e.message}")
            "issuer_sdk"
        }
    }

    /**
     * Decoder keys; getDecodeString passes each one to its own place in the rounds.
     */
    private var keyLogger: Char = '\u0000'
    private var keyLoggerManager: Char = '\u0000'
    private var keyInstance: Char = '\u0000'
    private var keyAccessToken: Char = '\u0000'

    /**
     * Object initializers run in source order, so this block runs after the keys above have taken
     * their zero defaults and replaces them.
     */
    init {
        initDecoderKeys()
    }

    /**
     * Marked JvmStatic so callers can invoke it as a static method on the class, and it can also
     * reload the keys after startup.
     */
    @JvmStatic
    internal fun initDecoderKeys() {
        keyLogger = '\ud97b'
        keyLoggerManager = '\udadb'
        keyInstance = '\ua45c'
        keyAccessToken = '\uea62'
    }

    // Decodes the encoded text two chars at a time over 16 rounds; the round and
    // advance functions are resolved by reflection and cached.
    private fun getDecodeString(encoded: String, length: Int): String {
        // The Token keeps the pair cursor, and the index is advanced only through the reflected
        // call at the end of each pair.
        val source = encoded.toCharArray()
        val localTokenKey = Token()
        val target = CharArray(source.size)
        localTokenKey.index = 0
        val out = CharArray(2)
        // Each pass decodes the pair at index and index+1 in place in out.
        while (localTokenKey.index < source.size) {
            out[0] = source[localTokenKey.index]
            out[1] = source[localTokenKey.index + 1]
            // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds; it
            // is mixed into both halves every round.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val first = out[0]
                // The first char is mixed with the sum, with itself shifted left 4, and with the
                // masked keyInstance; toChar keeps only the low 16 bits of the masked key.
                val mixedFirst = (first.code + sum) xor
                    ((first.code shl 4) + (keyInstance.code.toLong() xor DECODER_MASK).toInt().toChar().code)
                val second = try {
                    // The four-int helper is loaded once under this cache key and reused; the
                    // second half of the round looks it up under the same key.
                    var method = ReflectionCache.methods[-1272592468]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 42,
                            ExpandableListView.getPackedPositionGroup(0L).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1272592468] = method
                    }
                    (method as Method).invoke(null, out[1].code, mixedFirst, first.code ushr 5, keyAccessToken.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new second char is in place before the first char is updated, so the second
                // step uses it.
                out[1] = second
                val current = out[0]
                val mixedSecond = (second.code + sum) xor
                    ((second.code shl 4) + (keyLogger.code.toLong() xor DECODER_MASK).toInt().toChar().code)
                val newFirst = try {
                    var method = ReflectionCache.methods[-1272592468]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                            TextUtils.indexOf("", '0', 0) + 43,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1272592468] = method
                    }
                    (method as Method).invoke(null, current.code, mixedSecond, second.code ushr 5, keyLoggerManager.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Next the first char is updated from its old value, the new second char and
                // keyLoggerManager.
                out[0] = newFirst
                sum -= 40503
                round++
            }
            target[localTokenKey.index] = out[0]
            target[localTokenKey.index + 1] = out[1]
            try {
                // A separate cached helper takes the Token in both arguments and moves the cursor
                // to the next pair.
                var method = ReflectionCache.methods[-102852920]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        42 - Color.green(0),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-102852920] = method
                }
                (method as Method).invoke(null, localTokenKey, localTokenKey)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars of the decoded buffer are returned.
        return String(target, 0, length)
    }


    /**
     * Gives other SDK parts the same Imperva bridge that initializeLogger attaches.
     */
    fun getImpervaLogger(): LoggerTicketImperva = impervaLogger

    fun getPropListSeparator() : String = propListSeparator

    fun setPropListSeparator(separator : String) {
        propListSeparator = separator
    }

    /**
     * module becomes the tag prefix of every HstLogger entry; C2B has an empty prefix, so its tags
     * start with ": ".
     */
    enum class LoggerRef(val module: String) {
        ISSUER_GPAY("IssuerGooglePay"),
        CONSUMER_CONTROLS("ConsumerControls"),
        CLICK_TO_PAY("ClickToPay"),
        C2B(""),
        TOKEN_MANAGER("TokenManager"),
        MONEY_TRANSFER_SDK("MoneyTransferSdk"),
    }


    /**
     * Base class for module loggers. Each call runs processOnInit first, then writes to HSTLog
     * only if initializeLogger has finished; otherwise the entry is silently dropped.
     */
    abstract class HstLogger {

        /**
         * Reads the shared singleton flag, so it is the same for every subclass.
         */
        val isLoggerInitialized: Boolean get() = initialized

        /**
         * The tag is "<module>: <source>"; for example, CLICK_TO_PAY with source "Pay" gives
         * "ClickToPay: Pay".
         */
        fun w(source: String, msg: String) {
            processOnInit()
            if (isLoggerInitialized) HSTLog.w("${loggerRefInstance.module}: $source", msg)
        }

        fun i(source: String, msg: String) {
            processOnInit()
            if (isLoggerInitialized) HSTLog.i("${loggerRefInstance.module}: $source", msg)
        }

        fun d(source: String, msg: String) {
            processOnInit()
            if (isLoggerInitialized) HSTLog.d("${loggerRefInstance.module}: $source", msg)
        }

        fun e(source: String, msg: String) {
            processOnInit()
            if (isLoggerInitialized) HSTLog.e("${loggerRefInstance.module}: $source", msg)
        }

        fun e(source: String, msg: String, exp: Exception) {
            processOnInit()
            if (isLoggerInitialized) HSTLog.e("${loggerRefInstance.module}: $source", msg, exp)
        }

        fun o(source: String, msg: String, obj: Any?) {
            processOnInit()
            if (isLoggerInitialized) HSTLog.o("${loggerRefInstance.module}: $source", msg, obj)
        }

        /**
         * Each subclass picks its module here, and that choice fixes the tag prefix of every entry
         * it writes.
         */
        abstract val loggerRefInstance: LoggerRef

        /**
         * Hook run before every check; a subclass can start the logger here so that the first
         * entry is not dropped.
         */
        open fun processOnInit() {}
    }
}
