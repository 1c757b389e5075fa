/*
 * Requests a token by POSTing a form (username, password, scope and one further fixed field) with
 * an HTTP Basic header built from the client id and secret. On success it turns the JSON reply
 * into a Token with absolute expiry times and saves it through TokenStorageProvider. The form keys
 * and header name come from decode at run time. decode depends on cipherKey, which the static
 * initializer sets before any decode call. run returns a boolean and never throws for request,
 * parse or storage failures.
 */
package br.com.bravodex.hstoauth2client.usecase;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.hstoauth2client.core.logger.LoggerManager;
import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenResponseSchema;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;
import br.com.bravodex.issuersdk.ReflectionCache;
import br.com.bravodex.issuersdk.StringCipher;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GrantTokenUseCase {

    /**
     * OkHttp's execute() is synchronous, so run blocks its caller until the call finishes or
     * fails.
     */
    private final OkHttpClient httpClient;
    private final TokenStorageProvider tokenStorage;
    private final Gson gson = new Gson();

    public GrantTokenUseCase(OkHttpClient httpClient, TokenStorageProvider tokenStorage) {
        this.httpClient = httpClient;
        this.tokenStorage = tokenStorage;
    }

    /**
     * Returns true only after a 2xx reply has been parsed and stored. Any other status, or any
     * exception on the way, gives false.
     */
    public boolean run(String url, GrantTokenRequestSchema grantTokenRequestSchema) {
        // The first field has a decoded key and a decoded value. The next three carry the schema's
        // username, password and scope under decoded keys.
        FormBody formBody = new FormBody.Builder()
                .add(decode("", Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1))
                .add(decode("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)), grantTokenRequestSchema.getUsername())
                .add(decode("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1), grantTokenRequestSchema.getPassword())
                .add(decode("", Color.alpha(0) + 1), grantTokenRequestSchema.getScope())
                .build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader(decode("", Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                        Credentials.basic(grantTokenRequestSchema.getClientId(), grantTokenRequestSchema.getClientSecret()))
                .post(formBody)
                .build();
        // Try-with-resources closes the response and its body on every path, including the early
        // returns.
        try (Response response = httpClient.newCall(request).execute()) {
            LoggerManager.getInstance().getLogger().i(loggerTag,"Type [ GrantToken ] - isSuccess: [ " +
                    response.isSuccessful() + " ] - message: [ " + response.message() + "");
            if (response.isSuccessful()) {
                // The clock is read before parsing, so both expiry times are measured from when
                // the reply arrived.
                long mills = System.currentTimeMillis();
                GrantTokenResponseSchema resp = gson.fromJson(response.body().string(), GrantTokenResponseSchema.class);
                Token token = new Token();
                token.setAccessToken(resp.getAccessToken());
                token.setRefreshToken(resp.getRefreshToken());
                // Expiry values are in seconds: expiresIn 300 read at 1,000,000 ms gives an expire
                // time of 1,300,000 ms.
                token.setExpireTime(mills + (resp.getExpiresIn() * 1000L));
                token.setRefreshExpireTime(mills + (resp.getRefreshExpiresIn() * 1000L));
                // Overwrites the stored token. Callers read the result back from storage, not from
                // this method.
                tokenStorage.updateLastToken(token);
                return true;
            } else {
                LoggerManager.getInstance().getLogger().i(loggerTag, "Unable to get token. Received " + response.code() + " status code.");
                return false;
            }
        } catch (Exception ex) {
            // Only the top frames are logged, not the message or exception type.
            ArrayList<String> stackTraceList = new ArrayList<>();
            for (StackTraceElement stEl : ex.getStackTrace()) {
                // The check uses <= 5, so indices 0 through 5 pass and up to six frames are kept.
                if (stackTraceList.size() <= 5) {
                    stackTraceList.add("className:  " + stEl.getClassName() +
                            " methodName:  " + stEl.getMethodName() +
                            " lineNumber:  " + stEl.getLineNumber());
                }
            }
            LoggerManager.getInstance().getLogger().d(loggerTag, "Unable to get token " + new Gson().toJson(stackTraceList));
            return false;
        }

    }

    /**
     * Assigned once in the static block below, because their values need decode and therefore
     * cipherKey.
     */
    public static final String AUTHORIZATION_HEADER;
    public static final String GRANT_TYPE_PASSWORD;
    public static final String SCOPE;
    public static final String PASSWORD;
    public static final String USERNAME;
    public static final String GRANT_TYPE;
    private static final String loggerTag;

    private static long cipherKey;

    static {
        // Must come before every decode call in this block; otherwise decode would use a zero
        // cipherKey.
        initKey();
        AUTHORIZATION_HEADER = decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1);
        GRANT_TYPE_PASSWORD = decode("", 1 - KeyEvent.getDeadChar(0, 0));
        SCOPE = decode("", 1 - Color.blue(0));
        PASSWORD = decode("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        USERNAME = decode("", (ViewConfiguration.getTouchSlop() >> 8) + 1);
        GRANT_TYPE = decode("", TextUtils.getOffsetBefore("", 0) + 1);
        loggerTag = GrantTokenUseCase.class.getName();
    }

    static void initKey() {
        // Read by decode both for prepare and as a third argument to each per-character step.
        cipherKey = 6250022800983780825L;
    }

    // Decodes an obfuscated string constant; each character is transformed by a reflectively loaded helper.
    private static String decode(String encoded, int seed) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            StringCipher state = new StringCipher();
            // The prepared array starts with four leading characters. Each later character is
            // mixed with one of them and transformed before the result is built.
            char[] decoded = StringCipher.prepare(cipherKey ^ 0x8e7eb91427c8af0cL, chars, seed);
            state.index = 4;
            while (state.index < decoded.length) {
                state.offset = state.index - 4;
                int position = state.index;
                // The mixer is picked by index % 4: position 9 is mixed with decoded[1].
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                try {
                    // Reflective lookups are cached in ReflectionCache.methods under fixed keys,
                    // so the class load and getMethod run only on the first miss.
                    Object charStep = ReflectionCache.methods.get(2101649093);
                    if (charStep == null) {
                        charStep = ((Class<?>) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(2101649093, charStep);
                    }
                    // Receives the mixed value, the character's offset past the four-character
                    // prefix, and cipherKey, and overwrites that position in place.
                    decoded[position] = (Character) ((Method) charStep).invoke(null, mixed, (long) state.offset, cipherKey);

                    Object advanceStep = ReflectionCache.methods.get(561867201);
                    if (advanceStep == null) {
                        advanceStep = ((Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 42, (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(561867201, advanceStep);
                    }
                    ((Method) advanceStep).invoke(null, state, state);
                } catch (Throwable reflectionError) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
            }
            // The four leading characters are dropped: a 10-character array gives a 6-character
            // string. Interning makes equal results share one instance.
            return new String(decoded, 4, decoded.length - 4).intern();
        } catch (Throwable thrown) {
            // Lets checked throwables out of decode without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)" to satisfy flow analysis.
        throw (T) thrown;
    }

}
