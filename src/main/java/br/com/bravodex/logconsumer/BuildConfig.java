package br.com.bravodex.logconsumer;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.issuersdk.CipherState;
import br.com.bravodex.issuersdk.ReflectionCache;

import java.lang.reflect.Method;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final String LCM_BASE_URL;
    public static final Integer LCM_INTERVAL;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    private static char[] keyChars;
    private static char keyChar;
    private static int seed = 1;
    private static int stateIndex;

    static {
        initDefaults();
        int urlLength = 50 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte urlKey = (byte) (93 - TextUtils.lastIndexOf("", '0', 0));
        Object[] urlArgs = new Object[1];
        decryptString(urlLength, "", urlKey, urlArgs);
        LCM_BASE_URL = ((String) urlArgs[0]).intern();
        int flavorLength = (ViewConfiguration.getTapTimeout() >> 16) + 4;
        byte flavorKey = (byte) (52 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] flavorArgs = new Object[1];
        decryptString(flavorLength, "", flavorKey, flavorArgs);
        FLAVOR = ((String) flavorArgs[0]).intern();
        int buildTypeLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
        byte buildTypeKey = (byte) (KeyEvent.normalizeMetaState(0) + 5);
        Object[] buildTypeArgs = new Object[1];
        decryptString(buildTypeLength, "", buildTypeKey, buildTypeArgs);
        BUILD_TYPE = ((String) buildTypeArgs[0]).intern();
        int packageLength = Color.blue(0) + 22;
        byte packageKey = (byte) (53 - TextUtils.getOffsetAfter("", 0));
        Object[] packageArgs = new Object[1];
        decryptString(packageLength, "", packageKey, packageArgs);
        LIBRARY_PACKAGE_NAME = ((String) packageArgs[0]).intern();
        LCM_INTERVAL = 60;
        int counter = seed + 55;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    static void initDefaults() {
        keyChars = new char[0];
        keyChar = 52953;
    }

    // Decodes an obfuscated string of the given length and stores it in outReference[0].
    private static void decryptString(int keyLength, String rawValue, byte key, Object[] outReference) {
        try {
            char[] characterArray = rawValue != null ? rawValue.toCharArray() : null;
            CipherState state = new CipherState();
            char[] table = keyChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableCounter = decodeIndexA + 5;
                    decodeIndexB = tableCounter % 128;
                    int length;
                    char[] decodedTable;
                    if (tableCounter % 2 == 0) {
                        length = table.length;
                        decodedTable = new char[length];
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                    }
                    int tableIndex = 0;
                    while (tableIndex < length) {
                        int step = decodeIndexB + 79;
                        decodeIndexA = step % 128;
                        if (step % 2 != 0) {
                            char encoded = table[tableIndex];
                            char decoded;
                            try {
                                Object[] arguments = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-382814052);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 42,
                                            (char) KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-382814052, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[tableIndex] = decoded;
                            tableIndex--;
                            continue;
                        }
                        char encoded = table[tableIndex];
                        char decoded;
                        try {
                            Object[] arguments = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-382814052);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int first = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int second = 42 - TextUtils.getTrimmedLength("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-382814052, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[tableIndex] = decoded;
                        tableIndex++;
                    }
                    table = decodedTable;
                }
                char keyValue = keyChar;
                char gridWidth;
                try {
                    Object[] arguments = {(int) keyValue};
                    Object method = ReflectionCache.methodCache.get(-382814052);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                42 - TextUtils.indexOf("", ""), (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-382814052, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[keyLength];
                int pairLength;
                if (keyLength % 2 != 0) {
                    int previous = decodeIndexA;
                    int oddCounter = previous + 45;
                    decodeIndexB = oddCounter % 128;
                    int oddParity = oddCounter % 2;
                    pairLength = keyLength - 1;
                    result[pairLength] = (char) (characterArray[pairLength] - key);
                    int nextCounter = previous + 89;
                    decodeIndexB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                } else {
                    pairLength = keyLength;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        int pairCounter = decodeIndexA + 113;
                        decodeIndexB = pairCounter % 128;
                        pair: {
                            lookup: {
                                if (pairCounter % 2 == 0) {
                                    state.firstChar = characterArray[state.position];
                                    state.secondChar = characterArray[state.position - 1];
                                    if (state.firstChar != state.secondChar) {
                                        break lookup;
                                    }
                                } else {
                                    state.firstChar = characterArray[state.position];
                                    state.secondChar = characterArray[state.position + 1];
                                    if (state.firstChar != state.secondChar) {
                                        break lookup;
                                    }
                                }
                                // Identical characters in a pair are only shifted by the key
                                result[state.position] = (char) (state.firstChar - key);
                                result[state.position + 1] = (char) (state.secondChar - key);
                                int equalCounter = decodeIndexB + 29;
                                decodeIndexA = equalCounter % 128;
                                int equalParity = equalCounter % 2;
                                break pair;
                            }
                            int columnOfFirst;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ReflectionCache.methodCache.get(-429801445);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(1 - (currentThreadTimeMillis < -1L
                                            ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                            42 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-429801445, method);
                                }
                                columnOfFirst = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            if (columnOfFirst == state.secondColumn) {
                                int firstTableIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = ReflectionCache.methodCache.get(925764983);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                                42 - TextUtils.indexOf("", "", 0), (char) Color.argb(0, 0, 0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(925764983, method);
                                    }
                                    firstTableIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondTableIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.position] = table[firstTableIndex];
                                result[state.position + 1] = table[secondTableIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one, wrapping around
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstTableIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondTableIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.position] = table[firstTableIndex];
                                result[state.position + 1] = table[secondTableIndex];
                                int rowCounter = decodeIndexB + 65;
                                decodeIndexA = rowCounter % 128;
                                int rowParity = rowCounter % 2;
                            } else {
                                // Rectangle: swap the columns of the two characters
                                int firstTableIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondTableIndex = state.secondRow * gridWidth + state.firstColumn;
                                result[state.position] = table[firstTableIndex];
                                result[state.position + 1] = table[secondTableIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                int finalCounter = decodeIndexA + 57;
                decodeIndexB = finalCounter % 128;
                int finalParity = finalCounter % 2;
                int index = 0;
                while (index < keyLength) {
                    int xorCounter = decodeIndexA + 61;
                    decodeIndexB = xorCounter % 128;
                    if (xorCounter % 2 == 0) {
                        result[index] ^= 0x4316;
                        index += 60;
                        continue;
                    }
                    result[index] ^= 0x359a;
                    index++;
                }
                outReference[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
}
