/*
 * Builds each configuration string on demand: a getter computes an integer key, passes it with an
 * empty alt string to decodeString, and interns the text written into a one-element array.
 * decodeString first converts every charTable entry through one reflectively found method and
 * turns charKey into an offset through a second. It then fills a char array from one of three
 * sources, chosen by useAlternate and useCharTable. The getters and decodeString also update
 * shared counters, each reduced with % 128, and their parity picks branches, so which branch runs
 * depends on earlier calls. initCipherTables must run before the first decode, and the init block
 * does this.
 */
package br.com.bravodex.issuergp.util

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.bravodex.issuersdk.DecodeState
import br.com.bravodex.issuersdk.ReflectionHelper
import java.lang.reflect.Method

/**
 * As an object, its counters and tables are one shared set for the whole process, not per caller,
 * so concurrent getters update the same counters.
 */
object Config {
    /**
     * decodeString converts this table entry by entry into a fresh array before indexing it,
     * leaving this array unchanged; every computed index must fall within its size.
     */
    private var charTable = charArrayOf()
    /**
     * decodeString passes this through a reflective call to get the offset subtracted from each
     * looked-up char; initCipherTables writes this same value.
     */
    private var charKey     = 2071633845.toInt()
    /**
     * Consulted only when useAlternate is false: true decodes the encrypted string's chars, false
     * decodes the index array.
     */
    private var useCharTable  = true
    /**
     * When true, decodeString reads from the bytes of alt and ignores both other sources.
     */
    private var useAlternate = true
    /**
     * sessionCounter and stateCounter are updated by init and the getters, each time by adding a
     * constant and keeping the sum % 128.
     */
    private var sessionCounter        = 1
    private var stateCounter     = 0
    /**
     * stepA and stepB play the same role inside decodeString, choosing start positions and
     * branches there.
     */
    private var stepB = 1
    private var stepA = 0

    init {
        initCipherTables()
        // With sessionCounter still at its initial 1 this is 56, so stateCounter becomes 56.
        val counter = sessionCounter + 55
        stateCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * True only when sessionCounter + 23 is even; with sessionCounter at 1 the sum is 24, so it
     * returns true and writes 24 to stateCounter.
     */
    val isRelease: Boolean
        get() {
            val counter2 = sessionCounter + 23
            stateCounter = counter2 % 128
            return counter2 % 2 == 0
        }

    val flavor: String
        get() {
            val counter2 = stateCounter + 37
            sessionCounter = counter2 % 128
            val out = arrayOfNulls<Any?>(1)
            // MeasureSpec.getMode(0) reads the mode bits of 0, which are 0, so the key here is
            // 127.
            decodeString(null, 127 - View.MeasureSpec.getMode(0), null, "", out)
            // intern returns the canonical instance, so repeated calls hand back the same String
            // object.
            val result = (out[0] as String).intern()
            val counter3 = sessionCounter + 111
            stateCounter = counter3 % 128
            if (counter3 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    fun issuerServer(): String {
        val counter2 = stateCounter + 75
        sessionCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        // The key depends on parity: the even branch shifts 81 by the sign of scroll friction
        // compared with 1, and the odd branch adds the sign compared with 0 to 126, giving 127 for
        // any positive friction.
        if (counter2 % 2 == 0) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            decodeString(null, 81 shl (if (scrollFriction > 1.0f) 1 else if (scrollFriction == 1.0f) 0 else -1), null, "", out)
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            decodeString(null, (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126, null, "", out)
        }
        val result = (out[0] as String).intern()
        val counter3 = sessionCounter + 97
        stateCounter = counter3 % 128
        return result
    }

    fun issuerServerOauth(): String {
        val counter2 = sessionCounter + 91
        stateCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        if (counter2 % 2 != 0) {
            decodeString(null, (ViewConfiguration.getFadingEdgeLength() + 88) * 126, null, "", out)
        } else {
            // Shifting the fading edge length right by 16 yields 0 for any length below 65536, so
            // this key is 127.
            decodeString(null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, "", out)
        }
        val result = (out[0] as String).intern()
        val counter3 = sessionCounter + 43
        stateCounter = counter3 % 128
        return result
    }

    fun oauthPath(): String {
        val counter2 = stateCounter + 37
        sessionCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        // Color.alpha(0) takes the top byte of 0, which is 0, so the key is 127.
        decodeString(null, Color.alpha(0) + 127, null, "", out)
        val result = (out[0] as String).intern()
        val counter4 = stateCounter + 5
        sessionCounter = counter4 % 128
        return result
    }

    fun oathPassword(): String {
        val counter2 = sessionCounter + 39
        stateCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        if (counter2 % 2 != 0) {
            decodeString(null, 94 - TextUtils.indexOf("", "", 1, 1), null, "", out)
        } else {
            decodeString(null, 127 - TextUtils.indexOf("", "", 0, 0), null, "", out)
        }
        val result = (out[0] as String).intern()
        val counter3 = sessionCounter + 107
        stateCounter = counter3 % 128
        if (counter3 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun oauthClientSecret(): String {
        val counter2 = sessionCounter + 57
        stateCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        if (counter2 % 2 != 0) {
            decodeString(null, 25 % TextUtils.indexOf("", '\\'), null, "", out)
        } else {
            // indexOf finds nothing in an empty string and returns -1, so this key is 126 + 1 =
            // 127.
            decodeString(null, 126 - TextUtils.indexOf("", '0'), null, "", out)
        }
        val result = (out[0] as String).intern()
        val counter3 = stateCounter + 103
        sessionCounter = counter3 % 128
        if (counter3 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun apiKey(): String {
        val counter2 = sessionCounter + 25
        stateCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        if (counter2 % 2 != 0) {
            decodeString(null, 44 - TextUtils.getCapsMode("", 0, 0), null, "", out)
        } else {
            decodeString(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "", out)
        }
        return (out[0] as String).intern()
    }

    fun certPinner(): String {
        val counter2 = sessionCounter + 69
        stateCounter = counter2 % 128
        val out = arrayOfNulls<Any?>(1)
        if (counter2 % 2 != 0) {
            decodeString(null, 22 / (ViewConfiguration.getScrollBarSize() * 42), null, "", out)
        } else {
            // The scroll bar size shifted right by 8 is 0 for any size below 256, giving key 127.
            decodeString(null, 127 - (ViewConfiguration.getScrollBarSize() shr 8), null, "", out)
        }
        val result = (out[0] as String).intern()
        val counter3 = sessionCounter + 89
        stateCounter = counter3 % 128
        return result
    }

    /**
     * Decodes an obfuscated value through reflectively loaded helpers and stores the result in out[0].
     * Exceptions raised by the helpers are rethrown unwrapped from their cause when one is present.
     */
    private fun decodeString(index: IntArray?, key: Int, encrypted: String?, alt: String?, out: Array<Any?>) {
        // The byte path at the end of decodeString dereferences this with !!, so that path needs a
        // non-null alt.
        val byteAlt: ByteArray? = if (alt != null) {
            val counter = stepA + 85
            stepB = counter % 128
            if (counter % 2 == 0) {
                alt.toByteArray(charset(""))
                throw NullPointerException()
            }
            alt.toByteArray(charset(""))
        } else {
            null
        }
        // Chars of encrypted, read only by the useCharTable path.
        val indexHelper = encrypted?.toCharArray()
        // Carries length and position for the decode loops and is handed to the reflective step
        // method.
        val state = DecodeState()
        var tableToUse = charTable
        val tableTmp = CharArray(tableToUse.size)
        for (position in tableToUse.indices) {
            val c = tableToUse[position]
            val converted = try {
                // Each reflective method is looked up once per cache id and then reused; id
                // -950146364 is loaded in three places, so whichever runs first supplies the
                // method for the others.
                var method = ReflectionHelper.methodCache.get(-382933216)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        Color.green(0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 42,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    ) as Class<*>).getMethod("", Int::class.java)
                    ReflectionHelper.methodCache.put(-382933216, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            tableTmp[position] = converted
        }
        tableToUse = tableTmp

        // The offset below comes from passing this key through a second cached method.
        val keyValue = charKey
        val offset = try {
            var method = ReflectionHelper.methodCache.get(-382873634)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionHelper.loadClass(
                    1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    43 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                ) as Class<*>).getMethod("", Int::class.java)
                ReflectionHelper.methodCache.put(-382873634, method)
            }
            (method as Method).invoke(null, keyValue) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (!useAlternate) {
            if (!useCharTable) {
                // Index path: reads index from last to first, so with length 3 position 0 reads
                // index[2]; that value minus key selects a table char, whose code minus offset is
                // the output char.
                state.length = index!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = (tableToUse[index[state.length - 1 - state.position] - key].code - offset).toChar()
                    state.position++
                    val loopCounter = stepA + 93
                    stepB = loopCounter % 128
                }
                out[0] = String(result)
                return
            }
            val charCounter = stepB + 123
            stepA = charCounter % 128
            state.length = indexHelper!!.size
            val result = CharArray(state.length)
            state.position = if (charCounter % 2 != 0) 1 else 0
            // Nothing in this loop body changes state.position directly, so the loop ends only if
            // the reflective call given state advances it.
            while (state.position < state.length) {
                // Same lookup as the index path, but the index is the encrypted char's code, read
                // in reverse.
                result[state.position] = (tableToUse[indexHelper[state.length - 1 - state.position].code - key].code - offset).toChar()
                try {
                    var method = ReflectionHelper.methodCache.get(-950146364)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            MotionEvent.axisFromString("") + 1,
                            42 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-950146364, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        val byteCounter = stepB + 7
        stepA = byteCounter % 128
        // Byte path: alt's bytes are signed, so a byte plus key gives the table index.
        state.length = byteAlt!!.size
        val result = CharArray(state.length)
        state.position = if (byteCounter % 2 != 0) 1 else 0
        while (state.position < state.length) {
            val branchCounter = stepA + 51
            stepB = branchCounter % 128
            if (branchCounter % 2 == 0) {
                result[state.position] = (tableToUse[byteAlt[state.length % state.position] + key].code % offset).toChar()
                try {
                    var method = ReflectionHelper.methodCache.get(-950146364)
                    if (method == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionHelper.loadClass(
                            defaultSize,
                            43 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-950146364, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Reads the bytes in reverse, adds key to select the table char, and subtracts
                // offset from its code.
                result[state.position] = (tableToUse[byteAlt[state.length - 1 - state.position] + key].code - offset).toChar()
                try {
                    var method = ReflectionHelper.methodCache.get(-950146364)
                    if (method == null) {
                        val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionHelper.loadClass(
                            normalizeMetaState,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 41,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-950146364, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Updated once per loop iteration, so the branch taken at each position depends on the
            // previous one.
            val stepCounter = stepB + 19
            stepA = stepCounter % 128
        }
        out[0] = String(result)
    }

    /**
     * Writes the same values as the field initializers; init calls it before any getter can run.
     */
    private fun initCipherTables() {
        charTable = charArrayOf()
        charKey = 2071633845
        useCharTable = true
        useAlternate = true
    }

}
