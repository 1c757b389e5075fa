/*
 * Refreshes an OAuth2 access token. run posts the stored refresh token to the given URL with HTTP
 * Basic client credentials, parses the JSON reply with Gson, and stores a new Token with absolute
 * expiry times. The header name and form field names come from four static constants. The static
 * initializer builds them at class load by passing int arrays through decrypt, which reads the
 * keySchedule array filled by initKeySchedule and reaches helper methods by reflection through
 * ClassResolver. The initializer must finish before run is used, since run reads all four
 * constants.
 */
package br.com.bravodex.hstoauth2client.usecase;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.hstoauth2client.core.logger.LoggerManager;
import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenResponseSchema;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;
import br.com.bravodex.issuersdk.CipherState;
import br.com.bravodex.issuersdk.ClassResolver;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RefreshTokenUseCase {

    /**
     * Source of decrypt's round keys; it needs at least 18 entries, because each block XORs in
     * roundKeys[16] and roundKeys[17].
     */
    private static int[] keySchedule;

    private final OkHttpClient httpClient;
    private final TokenStorageProvider tokenStorage;
    private final Gson gson = new Gson();

    /**
     * Assigned once in the static initializer from decrypt's output. run uses AUTHORIZATION as the
     * header name, GRANT_TYPE and REFRESH_TOKEN as form field names, and GRANT_TYPE_REFRESH_TOKEN
     * as the grant value.
     */
    public static final String AUTHORIZATION;
    public static final String REFRESH_TOKEN;
    public static final String GRANT_TYPE_REFRESH_TOKEN;
    public static final String GRANT_TYPE;

    private static final String logTag = RefreshTokenUseCase.class.getName();

    public RefreshTokenUseCase(
            OkHttpClient httpClient,
            TokenStorageProvider tokenStorage) {

        this.httpClient = httpClient;
        this.tokenStorage = tokenStorage;
    }

    /**
     * Execute request HTTP to get new access token from server
     *
     * Save token in a Token object and store it in the token storage
     */
    public boolean run(String urlRefresh, RefreshTokenRequestSchema refreshTokenRequestSchema) {

        // Without a stored token there is no refresh token to send, so it returns false before any
        // network call.
        if (tokenStorage.getLastToken() == null) {
            return false;
        }

        final RequestBody requestBody = new FormBody.Builder()
                .add(GRANT_TYPE, GRANT_TYPE_REFRESH_TOKEN)
                .add(REFRESH_TOKEN, tokenStorage.getLastToken().getRefreshToken())
                .build();

        Request request = new Request.Builder()
                .url(urlRefresh)
                .addHeader(AUTHORIZATION,
                        Credentials.basic(refreshTokenRequestSchema.getClientId(), refreshTokenRequestSchema.getClientSecret()))
                .post(requestBody)
                .build();

        // execute blocks the calling thread; try-with-resources closes the response on every path,
        // including the early return on a non-success status.
        try (Response response = httpClient.newCall(request).execute()) {
            LoggerManager.getInstance().getLogger().i(logTag,
                    "Type [ RefreshToken ]" +
                            " - isSuccess: [ " + response.isSuccessful() + " ]" +
                            " - message: [ " + response.message() + " ]");

            if (!response.isSuccessful()) {
                LoggerManager.getInstance().getLogger().i(logTag, "Unable to get token. Received " + response.code() + " status code.");
                return false;
            }

            // The timestamp is taken after the response arrives, so expiries count from then; for
            // example, expiresIn 300 at time T gives an expireTime of T + 300000 ms, and
            // refreshExpireTime is built the same way.
            long tokenRequestTime = System.currentTimeMillis();
            // A malformed or missing body throws here and lands in the catch below, which returns
            // false.
            RefreshTokenResponseSchema refreshTokenResponseSchema = gson.fromJson(response.body().string(), RefreshTokenResponseSchema.class);
            Token token = new Token();
            token.setAccessToken(refreshTokenResponseSchema.getAccessToken());
            token.setRefreshToken(refreshTokenResponseSchema.getRefreshToken());
            token.setExpireTime(refreshTokenResponseSchema.getExpiresIn() * 1000L + tokenRequestTime);
            token.setRefreshExpireTime(tokenRequestTime + refreshTokenResponseSchema.getRefreshExpiresIn() * 1000L);

            // Stored only after every field is set, so any failure above leaves the previous token
            // in storage.
            tokenStorage.updateLastToken(token);

            return true;
        } catch (Exception e) {
            // Any exception ends in false rather than reaching the caller; at most six frames are
            // logged, since i runs 0 to 5 while adding and the check i > 5 stops the loop at i =
            // 6.
            List<String> stackRefresh = new ArrayList<>();
            int i = 0;
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (i > 5) break;
                stackRefresh.add("className:  " + stackTraceElement.getClassName() + " methodName:  " + stackTraceElement.getMethodName() + " lineNumber:  " + stackTraceElement.getLineNumber());
                i++;
            }

            LoggerManager.getInstance().getLogger().d(logTag, "Unable to get token " + new Gson().toJson(stackRefresh));
            return false;
        }
    }

    // 18-word key schedule used to decode the string constants
    static void initKeySchedule(){
        keySchedule = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Decodes an encoded string constant of the given length; the result is stored in out[0].
     */
    private static void decrypt(int[] data, int textLength,  Object[] out){
        // Each block consumes data[index] and data[index + 1] and yields four chars of output. The
        // text is then cut to textLength chars, which must not exceed twice the data length.
        try {
            // state carries index, left and right across blocks and into the reflective helper
            // calls.
            CipherState state = new CipherState();
            char halves[] = new char[4];
            char chars[] = new char[data.length * 2];

            // First pass: each key word goes through the reflective static method "c"; the
            // resolved Method is cached under -383082171, so later calls skip resolveClass.
            int[] keys = keySchedule;
            if (keys != null) {
                int[] transformed = new int[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    Object method;
                    try {
                        method = ClassResolver.methodCache.get(-383082171);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ClassResolver.resolveClass(
                                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Color.green(0) + 42,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("c", int.class);
                            ClassResolver.methodCache.put(-383082171, method);
                        }
                        transformed[i] = (Integer) ((Method) method).invoke(null, new Object[]{keys[i]});
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception; throwing its cause surfaces the
                        // underlying error, and the outer catch passes it on.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                keys = transformed;
            }

            // The round key count comes from the first pass's array, while the values copied in
            // below come from the second pass over keySchedule.
            int length = keys.length;
            int roundKeys[] = new int[length];
            int[] schedule = keySchedule;
            if (schedule != null) {
                int[] transformed = new int[schedule.length];
                for (int i = 0; i < schedule.length; i++) {
                    Object method;
                    try {
                        // Same cache key as the first pass, so the method resolved there is
                        // normally reused, and these resolveClass arguments matter only if the
                        // cache is empty.
                        method = ClassResolver.methodCache.get(-383082171);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass(ViewConfiguration.getTapTimeout() >> 16,
                                    View.resolveSizeAndState(0, 0, 0) + 42, (char) View.getDefaultSize(0, 0)))
                                    .getMethod("c", int.class);
                            ClassResolver.methodCache.put(-383082171, method);
                        }
                        transformed[i] = (Integer) ((Method) method).invoke(null, new Object[]{schedule[i]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                schedule = transformed;
            }

            // Copies exactly length words; this works because both passes start from keySchedule
            // and so have the same size.
            System.arraycopy(schedule, 0, roundKeys, 0, length);

            // The index is advanced by the reflective "e" call at the end of each block
            state.index = 0;
            while (state.index < data.length) {
                // Each int is split into its high and low 16-bit halves and rebuilt, so left and
                // right start as data[index] and data[index + 1].
                halves[0] = (char) (data[state.index] >> 16);
                halves[1] = (char) data[state.index];
                halves[2] = (char) (data[state.index + 1] >> 16);
                halves[3] = (char) data[state.index + 1];
                state.left = (halves[0] << 16) + halves[1];
                state.right = (halves[2] << 16) + halves[3];

                // Called on the shared roundKeys array before and after each block, so whatever it
                // does to the array carries into the next block.
                CipherState.shuffleKeys(roundKeys);

                // Each of the sixteen rounds XORs left with one round key and mixes it. The
                // reflective "a" call then combines the mixed value with the state into the new
                // right half, while the old right becomes left.
                for (int i = 0; i < 16; i++) {
                    state.left ^= roundKeys[i];
                    int mixed = CipherState.roundFunction(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(680679159);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassResolver.resolveClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                    .getMethod("a", Object.class, int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(680679159, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // Swapping the halves back after the last round and XORing in roundKeys[16] and
                // roundKeys[17] finishes the block, which is why the schedule needs 18 words.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];

                // Unsigned shifts take each 16-bit half as one output char.
                halves[0] = (char) (state.left >>> 16);
                halves[1] = (char) state.left;
                halves[2] = (char) (state.right >>> 16);
                halves[3] = (char) state.right;

                CipherState.shuffleKeys(roundKeys);

                // Four chars land at index*2 through index*2+3, so each block needs index + 1 <
                // data.length; both arrays passed in by the initializer have even length.
                chars[state.index * 2] = halves[0];
                chars[state.index * 2 + 1] = halves[1];
                chars[state.index * 2 + 2] = halves[2];
                chars[state.index * 2 + 3] = halves[3];

                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(-1373793086);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(TextUtils.getOffsetBefore("", 0),
                                90 - AndroidCharacter.getMirror('0'), (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("e", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1373793086, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Chars past textLength are dropped; out[0] is the only result and is overwritten by
            // each call.
            out[0] = new String(chars, 0, textLength);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unchanged. A failure here, inside the static initializer,
            // surfaces as ExceptionInInitializerError, and the class cannot be used afterwards.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred at the call site, so the compiler demands no throws clause for the cast throw.
     * Declaring a RuntimeException return lets callers write throw sneakyThrow(...), so flow
     * analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // keySchedule must be filled before decrypt runs, because decrypt reads it for every constant.
        initKeySchedule();
        // One holder is reused for all four calls; each constant is read right after its call and
        // interned.
        Object[] out = new Object[1];
        decrypt(new int[]{1864524395, -925911632, 16348602, 2128356858, 1841584975, 1096462103, -383353456, 1745120529},
                ExpandableListView.getPackedPositionChild(0L) + 14, out);
        AUTHORIZATION = ((String) out[0]).intern();
        // Same encoded data as the previous call; its length expression is computed separately.
        decrypt(new int[]{2054782143, -223342144, -943489480, -972990429, 2106180262, 1021207670, -383353456, 1745120529},
                13 - (ViewConfiguration.getWindowTouchSlop() >> 8), out);
        REFRESH_TOKEN = ((String) out[0]).intern();
        decrypt(new int[]{2054782143, -223342144, -943489480, -972990429, 2106180262, 1021207670, -383353456, 1745120529},
                (ViewConfiguration.getScrollBarSize() >> 8) + 13, out);
        GRANT_TYPE_REFRESH_TOKEN = ((String) out[0]).intern();
        decrypt(new int[]{-1394311349, -1552605971, 837654251, 449920105, -2051421899, 950994670},
                10 - TextUtils.getOffsetBefore("", 0), out);
        GRANT_TYPE = ((String) out[0]).intern();
    }
}
