/*
 * Gathers device, app, network and location details on Android and derives a device identifier
 * from them. getDeviceSerialNumber tries its sources in a fixed order: telephony ID, Android ID,
 * build serial, then a random ID persisted to storage. It throws only when all of them come back
 * empty. Several methods first rebuild strings through decodeIndexedString or decodeTableString.
 * Those read the key and table fields that the init block fills, and call static methods resolved
 * via ReflectionRuntime, caching each Method in ReflectionRuntime.methodCache under a fixed
 * integer key so it is resolved only once. The other getters read Build, Locale, system services
 * or content providers directly, and most of them turn failures into null, empty text or false.
 */
package br.com.bravodex.issuersdk.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.PointF
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.media.AudioTrack
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.bravodex.issuersdk.CharCursor
import br.com.bravodex.issuersdk.DecodeState
import br.com.bravodex.issuersdk.ReflectionRuntime
import br.com.bravodex.issuersdk.usecases.Base64UseCase
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.util.Enumeration
import java.util.Locale
import java.util.UUID
import kotlin.math.sqrt

/**
 * Because the fields below are set in the init block, they are already filled when the first
 * decode call on the object reads them.
 */
internal object DeviceUtils {

    /**
     * Source characters for decodeIndexedString, read at offset plus position, so offset plus
     * length must not exceed its size or indexing throws ArrayIndexOutOfBoundsException.
     */
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Passed unchanged as the third argument to the reflected per-character transform in
     * decodeIndexedString.
     */
    private var charKey: Long = 0L
    /**
     * Each entry is mapped through a reflected call before decodeTableString indexes into it; when
     * this is null, the later table lookups hit the !! and throw NullPointerException.
     */
    private var lookupChars: CharArray? = null
    /**
     * A reflected call in decodeTableString turns this into the shift that is subtracted from
     * every decoded character.
     */
    private var lookupKey: Int = 0
    /**
     * Selects the char-input path in decodeTableString, but only when decodeFromBytes is false,
     * because the byte path is checked first and returns.
     */
    private var decodeFromChars: Boolean = false
    /**
     * When true, decodeTableString decodes its bytes argument and returns before decodeFromChars
     * is read.
     */
    private var decodeFromBytes: Boolean = false

    /**
     * Runs once, on first access of the object; both initializers must finish before any decode
     * call reads the fields they set.
     */
    init {
        initLookupTable()
        initEncodedChars()
    }

    internal fun getPhoneNumber(context: Context?): String {
        return "0000000000000"
    }

    /**
     * Returns the first non-empty identifier from telephony, the Android ID, the build serial and
     * finally a stored random ID under sharedFolder. A SecurityException from telephony is
     * swallowed so the chain goes on, but other failures from the helpers propagate to the caller.
     */
    @Throws(Exception::class)
    fun getDeviceSerialNumber(context: Context, sharedFolder: String = ""): String {
        var serialNumber: String? = null

        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // From API 26 the imei accessor is used and older releases use deviceId; either may
            // throw SecurityException without phone-state permission, which leaves serialNumber
            // null.
            serialNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tm.imei
            } else {
                tm.deviceId
            }
        } catch (ex: SecurityException) { }

        if (serialNumber.isNullOrEmpty()) {
            serialNumber = getAndroidID(context)
            // Reached only when the Android ID is empty text. Each decode call fills its own
            // one-slot array. The comparison can only turn the empty value into null, and the next
            // isNullOrEmpty check treats both alike, so the chain continues either way unless a
            // decode throws.
            if (serialNumber.contentEquals("")) {
                val firstDecoded = arrayOfNulls<Any>(1)
                decodeIndexedString(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    ViewConfiguration.getPressedStateDuration() shr 16,
                    4 - Color.red(0),
                    firstDecoded
                )
                val secondDecoded = arrayOfNulls<Any>(1)
                decodeIndexedString(
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    View.combineMeasuredStates(0, 0) + 4,
                    secondDecoded
                )
                if ((firstDecoded[0] as String).intern() == (secondDecoded[0] as String).intern()) {
                    serialNumber = null
                }
            }
        }

        // Each fallback runs only while the value is still null or empty, so a usable Android ID
        // skips every later step.
        if (serialNumber.isNullOrEmpty()) {
            serialNumber = getOSBuildSerial(context)
        }

        if (serialNumber.isNullOrEmpty()) {
            // Last source; readOrCreateStoredId returns null instead of throwing when an Exception
            // occurs.
            serialNumber = readOrCreateStoredId(context, sharedFolder)
        }

        // If still unavailable throw exception
        if (serialNumber.isNullOrEmpty()) {
            // Thrown only when every source, the stored ID included, gave nothing.
            throw Exception("Device Serial Number unavailable")
        }

        return serialNumber
    }

    // Rebuilds a string from the encoded character table through reflected helpers.
    private fun decodeIndexedString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        // Builds out[0] in two passes. First, each encodedChars entry at offset plus i is widened
        // to a Long and then transformed with i, charKey and the key's code by reflected static
        // methods. Then each Long is narrowed to Int and then to Char.
        try {
            // cursor.index is moved only by the reflected call at the end of each pass, so each
            // loop ends only if that call advances it.
            val cursor = CharCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the reflected calls, so the result lands where the
                // character just read belongs.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                // Resolved once and cached under this key, so later characters and later calls
                // reuse the same Method; the resolveClass arguments are built from platform calls.
                var widenMethod = ReflectionRuntime.methodCache.get(-382903425)
                if (widenMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                    val second = 42 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val minVolume = AudioTrack.getMinVolume()
                    widenMethod = (ReflectionRuntime.resolveClass(
                        first,
                        second,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRuntime.methodCache.put(-382903425, widenMethod)
                }
                // Invoking with a null receiver needs a static method; the Char is passed as its
                // Int code and the result is unboxed to Long.
                val widened = (widenMethod as Method).invoke(null, encoded.code) as Long

                var transformMethod = ReflectionRuntime.methodCache.get(1314817092)
                if (transformMethod == null) {
                    transformMethod = (ReflectionRuntime.resolveClass(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        KeyEvent.keyCodeFromString("").toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRuntime.methodCache.put(1314817092, transformMethod)
                }
                // The transform gets the widened character, its position as a Long, charKey and
                // the key's code, and must return a boxed Long or the cast throws.
                codes[position] = (transformMethod as Method)
                    .invoke(null, widened, cursor.index.toLong(), charKey, key.code) as Long

                // Shares key 320793802 with the second loop, so once the first loop has run, the
                // second loop finds this Method already cached.
                var advanceMethod = ReflectionRuntime.methodCache.get(320793802)
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionRuntime.resolveClass(
                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                        42 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRuntime.methodCache.put(320793802, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            // toChar keeps the low 16 bits: a code of 0x10041 becomes Int 65537 and then Char 'A'.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                var advanceMethod = ReflectionRuntime.methodCache.get(320793802)
                if (advanceMethod == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    advanceMethod = (ReflectionRuntime.resolveClass(
                        if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                        41 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRuntime.methodCache.put(320793802, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps anything thrown inside the target in InvocationTargetException;
            // rethrowing its cause hands the inner error to the caller, and errors without a cause
            // are rethrown as they are.
            val cause: Throwable? = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Returns a random ID kept in a file whose path joins the external storage directory,
     * sharedFolder and a value from a reflected call on context. The first call writes a
     * 32-character hex UUID with the dashes removed, and later calls read it back. Any Exception
     * gives null.
     */
    private fun readOrCreateStoredId(context: Context, sharedFolder: String): String? {
        var certificateHSTValue: String? = null
        try {
            var deviceID: String? = null
            try {
                val className = arrayOfNulls<Any>(1)
                // Two decodeTableString calls supply a class name and a no-argument method name;
                // that method is invoked on context and its result cast to String?.
                decodeTableString(-16777089 - Color.rgb(0, 0, 0), null, null, "", className)
                val clazz = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeTableString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null, null, "", methodName)
                deviceID = clazz.getMethod(methodName[0] as String).invoke(context) as String?
            } catch (e: Throwable) {
                // This rethrow lands in the outer catch, so an Exception becomes a null result
                // while an Error escapes to the caller.
                val cause: Throwable? = e.cause
                cause?.let {
                    throw it
                }
                throw e
            }

            // Example: with sharedFolder "app" and a returned value "x", the file is
            // external-dir/app/x/.oufdioaos; a null deviceID appears as the text null in the path.
            val fileCertificateName =
                Environment.getExternalStorageDirectory().toString() + "/" + sharedFolder + "/" +
                        deviceID + "/"
            val certificatePath = fileCertificateName + ".oufdioaos"
            var storedId: String? = UtilsSecurity.readTextInternalStorage(context, certificatePath)
            // A null read is taken as no stored ID yet; the new ID is written before it is
            // returned, so the next call reads the same value.
            if (storedId == null) {
                storedId = UUID.randomUUID().toString().replace("-", "")
                UtilsSecurity.writeTextInternalStorage(context, certificatePath, storedId)
            }
            certificateHSTValue = storedId
        } catch (e: Exception) {}
        return certificateHSTValue
    }

    internal fun getAndroidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Example: RELEASE "13" with SDK_INT 33 gives "13 33".
     */
    fun getOSVersion(): String {
        return Build.VERSION.RELEASE + ' ' + Build.VERSION.SDK_INT
    }

    /*---- App Version Code ----*/
    /**************************************************************************************************/
    internal fun getVersionCode(context: Context): String {
        val packageManager = context.packageManager
        // The package name comes from a reflected no-argument call on context. getPackageInfo
        // throws NameNotFoundException if no installed package has that name.
        val packageName = try {
            val className = arrayOfNulls<Any>(1)
            decodeTableString(127 - View.combineMeasuredStates(0, 0), null, null, "", className)
            val clazz = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeTableString(View.combineMeasuredStates(0, 0) + 127, null, null, "", methodName)
            clazz.getMethod(methodName[0] as String).invoke(context) as String
        } catch (e: Throwable) {
            val cause: Throwable? = e.cause
            cause?.let {
                throw it
            }
            throw e
        }
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists from API 28 and also carries versionCodeMajor in its high 32
        // bits, so the two branches can print different text for the same app.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
    }

    /*---- App Version Name ----*/
    /**************************************************************************************************/
    internal fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        val packageName = try {
            val className = arrayOfNulls<Any>(1)
            // The same reflected lookup as in getVersionCode, with decode offsets computed from
            // other platform calls.
            decodeTableString(SystemClock.elapsedRealtime().compareTo(0L) + 126, null, null, "", className)
            val clazz = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeTableString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null, null, "", methodName)
            clazz.getMethod(methodName[0] as String).invoke(context) as String
        } catch (e: Throwable) {
            val cause: Throwable? = e.cause
            cause?.let {
                throw it
            }
            throw e
        }
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // PackageInfo.versionName may be null; orEmpty turns that into an empty string.
        return packageInfo.versionName.orEmpty()
    }

    fun getOSBuild(): String {
        return (Build.DISPLAY)
    }

    /*---- OS Build Serial Number ----*/
    /**************************************************************************************************/
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getOSBuildSerial(context: Context): String {
        // Applies from API 26, where Build.getSerial needs READ_PHONE_STATE; without it the result
        // is empty text, which getDeviceSerialNumber treats as missing.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // From Android 10 on, the platform refuses the serial to ordinary apps even with
                // the permission.
                try { Build.getSerial() } catch (e: SecurityException) { "" }
            } else {
                ""
            }
        } else {
            // Up to API 25 the static field is read with no permission check.
            @Suppress("DEPRECATION")
            (Build.SERIAL)
        }
    }

    // Rebuilds a string from the lookup table, reading its codes from bytes, chars or ints in reverse.
    private fun decodeTableString(offset: Int, chars: String?, codes: IntArray?, bytes: String?, out: Array<Any?>) {
        // Walks the input from its last element to its first. For output position i it reads
        // element length-1-i, adds offset (bytes) or subtracts it (chars and ints), indexes the
        // mapped table with that value and subtracts shift. Example: with three inputs, position 0
        // reads element 2 and position 2 reads element 0.
        try {
            // ISO_8859_1 turns each char up to U+00FF into one byte. Kotlin bytes are signed, so
            // values from 0x80 to 0xFF become negative before offset is added.
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            val state = DecodeState()
            // The mapped copy replaces table only locally; lookupChars stays unchanged, so the
            // mapping is redone on every call.
            var table = lookupChars
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    var mapMethod = ReflectionRuntime.methodCache.get(-382933216)
                    if (mapMethod == null) {
                        val first = Color.rgb(0, 0, 0) + 16777216
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        mapMethod = (ReflectionRuntime.resolveClass(
                            first,
                            43 - elapsedRealtimeNanos.compareTo(0L),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionRuntime.methodCache.put(-382933216, mapMethod)
                    }
                    // Each table char goes through the reflected static method as its Int code and
                    // must come back as a boxed Char.
                    decodedTable[index] = (mapMethod as Method).invoke(null, c.code) as Char
                }
                table = decodedTable
            }

            var keyMethod = ReflectionRuntime.methodCache.get(-382873634)
            if (keyMethod == null) {
                keyMethod = (ReflectionRuntime.resolveClass(
                    Gravity.getAbsoluteGravity(0, 0),
                    42 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionRuntime.methodCache.put(-382873634, keyMethod)
            }
            // Computed once per call; Char minus Int yields a Char, so subtracting shift from each
            // table entry gives the output character directly.
            val shift = (keyMethod as Method).invoke(null, lookupKey) as Int

            // Byte input takes precedence over char input, which takes precedence over the int
            // array. The argument for the chosen path must be non-null or its !! throws
            // NullPointerException.
            if (decodeFromBytes) {
                state.length = byteData!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // DecodeState.index is moved only by the reflected call below, so the loop
                    // ends only if that call advances it.
                    decoded[state.index] = table!![byteData[state.length - 1 - state.index] + offset] - shift
                    var advanceMethod = ReflectionRuntime.methodCache.get(-950146364)
                    if (advanceMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = -1 - packedPositionForChild.compareTo(0L)
                        val second = KeyEvent.normalizeMetaState(0) + 42
                        val minVolume = AudioTrack.getMinVolume()
                        advanceMethod = (ReflectionRuntime.resolveClass(
                            first,
                            second,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRuntime.methodCache.put(-950146364, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
                return
            }

            if (decodeFromChars) {
                state.length = charData!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = table!![charData[state.length - 1 - state.index].code - offset] - shift
                    var advanceMethod = ReflectionRuntime.methodCache.get(-950146364)
                    if (advanceMethod == null) {
                        val size = View.MeasureSpec.getSize(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        advanceMethod = (ReflectionRuntime.resolveClass(
                            size,
                            43 - uptimeMillis.compareTo(0L),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRuntime.methodCache.put(-950146364, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
                return
            }

            // Here index is advanced directly instead of through a reflected call.
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = table!![codes[state.length - 1 - state.index] - offset] - shift
                state.index++
            }
            out[0] = String(decoded)
        } catch (e: Throwable) {
            // As in decodeIndexedString, the cause of a wrapped reflective error is rethrown in
            // its place.
            val cause: Throwable? = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /*---- Drm ID ----*/
    /**************************************************************************************************/
    @SuppressLint("HardwareIds")
    internal fun getDrmID(): String? {
        // Returns the Base64UseCase encoding of the device-unique-ID property for the scheme in
        // WIDEVINE_UUID. Returns null when that scheme is unsupported or MediaDrm throws
        // UnsupportedSchemeException; other exceptions propagate.
        try {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            if (MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID)) {
                val wvDrm = MediaDrm(WIDEVINE_UUID)
                try {
                    return Base64UseCase().encode(wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID))
                } finally {
                    @Suppress("DEPRECATION")
                    wvDrm.release()
                }
            }
        } catch (e: UnsupportedSchemeException) {
            return null
        }
        return null
    }

    /*---- GSFID ID ----*/
    /**************************************************************************************************/
    @SuppressLint("Range")
    internal fun getGSFID(context: Context): String? {
        // Queries the gservices provider with "android_id" as the selection argument and reads
        // column 1 as a decimal number, returned in uppercase hex. Example: "255" becomes "ff" and
        // then "FF". A null cursor trips the !! and non-numeric text fails toLong; both reach the
        // catch and give null.
        try {
            val URI = Uri.parse("content://com.google.android.gsf.gservices")
            val ID_KEY = "android_id"
            val params: Array<String> = arrayOf(ID_KEY)
            val cursor: Cursor? = context.contentResolver.query(URI, null, null, params, null)
            if (cursor!!.moveToFirst()) {
                // Fewer than two columns means there is no value column at index 1 to read.
                if (cursor.columnCount < 2) {
                    cursor.close()
                    return null
                }
                val hashedId: String = java.lang.Long.toHexString(cursor.getString(1).toLong())
                cursor.close()
                return hashedId.uppercase(Locale.getDefault()).trim { it <= ' ' }
            }
            // An empty cursor is closed here and the method falls through to null.
            cursor.close()
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /*---- Device Type ----*/
    /**************************************************************************************************/
    internal fun getDeviceFormat(ctx: Context): String {
        // Classifies the device by its physical diagonal, split on whether telephony reports voice
        // capability, at least one slot and a phone type. Example: 1080 by 2400 px at 400 dpi is
        // 2.7 by 6.0 inches, a diagonal of about 6.58, so PHONE_TABLET with telephony and TABLET
        // without.
        val tm: TelephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // Pixels divided by dpi give inches per axis. A zero dpi gives Infinity, or NaN when the
        // pixel count is also zero; every comparison with NaN is false, so NaN ends in UNKNOWN.
        val yInches: Float = metrics.heightPixels / metrics.ydpi
        val xInches: Float = metrics.widthPixels / metrics.xdpi
        val diagonalInches: Double = sqrt((xInches * xInches + yInches * yInches).toDouble())
        // Example: 1080 by 1920 px at 440 dpi is about 2.45 by 4.36 inches, a diagonal near 5.0,
        // which gives PHONE here.
        return if (tm.isVoiceCapable && tm.phoneCount > 0 && tm.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
            // The device can make phone calls.
            if (diagonalInches >= 6.5) {
                "PHONE_TABLET"
            } else if (diagonalInches > 2.0) {
                "PHONE"
            } else if (diagonalInches <= 2.0) {
                "WATCH"
            } else {
                "UNKNOWN"
            }
        } else {
            // Without telephony, diagonals above 2.0 and under 6.5 give UNKNOWN, and 10.6 or more
            // gives an empty string.
            if (diagonalInches >= 10.6) {
                ""
            } else if (diagonalInches >= 6.5) {
                "TABLET"
            } else if (diagonalInches <= 2.0) {
                "WATCH"
            } else {
                "UNKNOWN"
            }
        }
    }

    const val deviceIdFormat: String = "Derived"

    const val oSType: String = "ANDROID"

    /*---- Device Model Name ----*/
    /**************************************************************************************************/
    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    /**
     * Joins brand and board with one space; brand "acme" and board "b1" give "acme b1".
     */
    fun getDeviceName(): String {
        return Build.BRAND + ' ' + Build.BOARD
    }

    internal fun getHostDeviceId(): String? {
        return null
    }

    fun getCpuArchitecture(): String? {
        // Reads the JVM os.arch property, which is null if it is not set.
        return System.getProperty("os.arch")
    }

    /**
     * Calls the platform's hidden SystemProperties.get(String) by reflection. The class passed as
     * receiver is ignored because the method is static. A reflective failure leaves the initial
     * empty string as the result.
     */
    internal fun getSystemProperty(name: String?): String? {
        var value: String? = ""
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            value = systemPropertiesClass.getMethod("get", String::class.java).invoke(systemPropertiesClass, name) as String
        } catch (e: ReflectiveOperationException) {}
        return value
    }

    internal fun getLanguageCountry(): String {
        // Example: a pt-BR locale gives "pt-BR", and a locale without a country gives "en-" with a
        // trailing dash.
        return Locale.getDefault().language + '-' + Locale.getDefault().country
    }

    /**
     * Returns the first non-loopback IPv4 address in enumeration order, skipping IPv6. Returns
     * null when nothing matches or on any Exception, including a null interface enumeration.
     */
    internal fun getIPAddress(): String? {
        try {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address: InetAddress = addresses.nextElement()
                    if (!address.isLoopbackAddress) {
                        if (address is Inet4Address) {
                            return address.hostAddress
                        }
                    }
                }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    fun isNetworkAvailable(context: Context): Boolean {
        // True only when the active network has Wi-Fi, cellular, Ethernet or Bluetooth transport.
        // No active network, no capabilities, any other transport, or any Throwable gives false.
        // It checks the transport only, not whether the network reaches the internet.
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } catch (e: Throwable) {
            false
        }
    }

    @SuppressLint("MissingPermission")
    private fun getBestLocation(context: Context): Location? {
        // Either the fine or the coarse location permission is enough; without both, null is
        // returned before LocationManager is touched.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            // Uses default Criteria. With enabledOnly false a disabled provider can be chosen, and
            // its cached last fix may be old or null.
            val bestProvider: String? = locationManager.getBestProvider(criteria, false)
            if (bestProvider != null && bestProvider.isNotEmpty()) {
                return locationManager.getLastKnownLocation(bestProvider)
            }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    internal fun getLocation(context: Context): String? {
        val location = getBestLocation(context)
        return if (location != null) {
            // Positive values get a "+" prefix and negatives keep their "-", so a southern
            // latitude with an eastern longitude reads as -lat/+lon.
            val df = DecimalFormat("").apply { positivePrefix = "+" }
            val latitude = df.format(location.latitude)
            val longitude = df.format(location.longitude)
            "$latitude/$longitude"
        } else null
    }

    @SuppressLint("MissingPermission")
    internal fun getLocationSource(context: Context): String? {
        // Labels where the last fix came from. The GPS provider gives "GPS". The network provider
        // gives "WIFI" or "CELLULAR" by the current active network type. Any other provider or
        // network state gives "OTHER", and the result is null only when there is no location.
        val location = getBestLocation(context)
        return location?.let {
            if (it.provider == LocationManager.GPS_PROVIDER) {
                "GPS"
            } else if (it.provider == LocationManager.NETWORK_PROVIDER) {
                val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is deprecated from API 29 but still returns the current
                // network or null, and null maps to OTHER.
                val networkInfo = connManager.activeNetworkInfo
                if (networkInfo != null) {
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting) {
                        "WIFI"
                    } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnectedOrConnecting) {
                        "CELLULAR"
                    } else "OTHER"
                } else "OTHER"
            } else "OTHER"
        }
    }

    /**
     * Sets the source table and key that decodeIndexedString reads.
     */
    private fun initEncodedChars() {
        encodedChars = charArrayOf()
        charKey = -6373359327364033538L
    }

    /**
     * Sets the table, key and both path flags that decodeTableString reads; with both flags true,
     * the byte path is the one taken.
     */
    private fun initLookupTable() {
        lookupChars = charArrayOf()
        lookupKey = 2071633820
        decodeFromChars = true
        decodeFromBytes = true
    }
}
