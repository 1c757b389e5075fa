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

/**
 * Sends a form POST to the refresh URL with the last stored refresh token and Basic client
 * credentials, and replaces the stored token only when the call succeeds.
 */
public class RefreshTokenUseCase {

    private static int[] keySchedule;

    private final OkHttpClient httpClient;
    private final TokenStorageProvider tokenStorage;
    private final Gson gson = new Gson();

    /**
     * These constants are assigned only in the static initializer, from encoded int arrays, and
     * are interned.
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

        // With no stored token there is nothing to refresh, so this returns false without any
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

        // try-with-resources closes the response on every path, including the early return.
        try (Response response = httpClient.newCall(request).execute()) {
            LoggerManager.getInstance().getLogger().i(logTag,
                    "Type [ RefreshToken ]" +
                            " - isSuccess: [ " + response.isSuccessful() + " ]" +
                            " - message: [ " + response.message() + " ]");

            if (!response.isSuccessful()) {
                LoggerManager.getInstance().getLogger().i(logTag, "Unable to get token. Received " + response.code() + " status code.");
                return false;
            }

            // Expiry is counted from when the response arrives. For example, expiresIn 3600 at
            // time T gives T + 3,600,000 ms.
            long tokenRequestTime = System.currentTimeMillis();
            RefreshTokenResponseSchema refreshTokenResponseSchema = gson.fromJson(response.body().string(), RefreshTokenResponseSchema.class);
            Token token = new Token();
            token.setAccessToken(refreshTokenResponseSchema.getAccessToken());
            token.setRefreshToken(refreshTokenResponseSchema.getRefreshToken());
            // The long literal keeps the seconds-to-milliseconds product from overflowing int.
            token.setExpireTime(refreshTokenResponseSchema.getExpiresIn() * 1000L + tokenRequestTime);
            token.setRefreshExpireTime(tokenRequestTime + refreshTokenResponseSchema.getRefreshExpiresIn() * 1000L);

            // Storage is updated only after every field is set, so a failed parse leaves the
            // previous token in place.
            tokenStorage.updateLastToken(token);

            return true;
        } catch (Exception e) {
            // Any failure, whether I/O or parsing, is logged with at most six stack frames
            // (indices 0 to 5), and run returns false instead of throwing.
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
    static void 初始化密钥(){
        // The decoder reads indices 0 to 15 as round keys and 16 and 17 as final words, so this
        // array needs at least 18 entries.
        keySchedule = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Decodes an encoded string constant of the given length; the result is stored in 数组_返回值[0].
     */
    private static void 解密(int[] 数据组, int 文_长度,  Object[] 数组_返回值){
        // Each block consumes data[index] and data[index + 1] and yields four chars of output. The
        // text is then cut to 文_长度 chars, which must not exceed twice the data length.
        try {
            CipherState 三重加密 = new CipherState();
            char str_1[] = new char[4];
            char str_2[] = new char[数据组.length * 2];

            int[] keys = keySchedule;
            if (keys != null) {
                int[] transformed = new int[keys.length];
                for (int 文_i = 0; 文_i < keys.length; 文_i++) {
                    Object 文_对象;
                    try {
                        文_对象 = ClassResolver.methodCache.get(-383082171);
                        if (文_对象 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            文_对象 = ((Class) ClassResolver.resolveClass(
                                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Color.green(0) + 42,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("c", int.class);
                            ClassResolver.methodCache.put(-383082171, 文_对象);
                        }
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // to surface the real exception.
                        transformed[文_i] = (Integer) ((Method) 文_对象).invoke(null, new Object[]{keys[文_i]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                keys = transformed;
            }

            // Only the length of the first transformed array is used. The words copied below come
            // from the second pass.
            int length = keys.length;
            int 数据组1[] = new int[length];
            int[] 数据组2 = keySchedule;
            if (数据组2 != null) {
                int[] transformed = new int[数据组2.length];
                for (int 文_i = 0; 文_i < 数据组2.length; 文_i++) {
                    Object 文_对象;
                    try {
                        文_对象 = ClassResolver.methodCache.get(-383082171);
                        if (文_对象 == null) {
                            文_对象 = ((Class) ClassResolver.resolveClass(ViewConfiguration.getTapTimeout() >> 16,
                                    View.resolveSizeAndState(0, 0, 0) + 42, (char) View.getDefaultSize(0, 0)))
                                    .getMethod("c", int.class);
                            ClassResolver.methodCache.put(-383082171, 文_对象);
                        }
                        transformed[文_i] = (Integer) ((Method) 文_对象).invoke(null, new Object[]{数据组2[文_i]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                数据组2 = transformed;
            }

            // The work is done on a copy, so shuffleKeys never receives keySchedule itself.
            System.arraycopy(数据组2, 0, 数据组1, 0, length);

            // The index is advanced by the reflective "e" call at the end of each block
            三重加密.index = 0;
            while (三重加密.index < 数据组.length) {
                // The two ints are split into 16-bit chars and rebuilt as the 32-bit left and
                // right halves.
                str_1[0] = (char) (数据组[三重加密.index] >> 16);
                str_1[1] = (char) 数据组[三重加密.index];
                str_1[2] = (char) (数据组[三重加密.index + 1] >> 16);
                str_1[3] = (char) 数据组[三重加密.index + 1];
                三重加密.left = (str_1[0] << 16) + str_1[1];
                三重加密.right = (str_1[2] << 16) + str_1[3];

                // shuffleKeys runs before and after every block, so each block depends on the key
                // order left by the previous one. Calls must not be reordered or skipped.
                CipherState.shuffleKeys(数据组1);

                // There are 16 rounds. In each, left is XORed with a round key and mixed, then the
                // old right becomes left and the "a" result becomes the new right.
                for (int 文_i = 0; 文_i < 16; 文_i++) {
                    三重加密.left ^= 数据组1[文_i];
                    int mixed = CipherState.roundFunction(三重加密.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 三重加密;
                        args[2] = 三重加密;
                        args[1] = mixed;
                        args[0] = 三重加密;
                        Object 文_对象 = ClassResolver.methodCache.get(680679159);
                        if (文_对象 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            文_对象 = ((Class) ClassResolver.resolveClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                    .getMethod("a", Object.class, int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(680679159, 文_对象);
                        }
                        result = (Integer) ((Method) 文_对象).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    三重加密.left = 三重加密.right;
                    三重加密.right = result;
                }
                // This swap cancels the last round's exchange before words 16 and 17 are applied.
                int swap = 三重加密.left;
                三重加密.left = 三重加密.right;
                三重加密.right = swap;
                三重加密.right ^= 数据组1[16];
                三重加密.left ^= 数据组1[17];

                str_1[0] = (char) (三重加密.left >>> 16);
                str_1[1] = (char) 三重加密.left;
                str_1[2] = (char) (三重加密.right >>> 16);
                str_1[3] = (char) 三重加密.right;

                CipherState.shuffleKeys(数据组1);

                // The output offset is twice the input index, because each int expands to two
                // chars.
                str_2[三重加密.index * 2] = str_1[0];
                str_2[三重加密.index * 2 + 1] = str_1[1];
                str_2[三重加密.index * 2 + 2] = str_1[2];
                str_2[三重加密.index * 2 + 3] = str_1[3];

                try {
                    Object[] args = {三重加密, 三重加密};
                    Object 文_对象 = ClassResolver.methodCache.get(-1373793086);
                    if (文_对象 == null) {
                        文_对象 = ((Class) ClassResolver.resolveClass(TextUtils.getOffsetBefore("", 0),
                                90 - AndroidCharacter.getMirror('0'), (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("e", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1373793086, 文_对象);
                    }
                    ((Method) 文_对象).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            数组_返回值[0] = new String(str_2, 0, 文_长度);
        } catch (Throwable 异_堆栈) {
            // 抛异常 rethrows any Throwable unchanged. A failure here, inside the static initializer,
            // surfaces as ExceptionInInitializerError, and the class cannot be used afterwards.
            throw 抛异常(异_堆栈);
        }
    }

    /**
     * The unchecked cast is erased and T is inferred as RuntimeException at the call site. That
     * lets checked throwables pass without being declared or wrapped, and nothing is returned.
     */
    private static <T extends Throwable> RuntimeException 抛异常(Throwable 异_堆栈) throws T {
        throw (T) 异_堆栈;
    }

    static {
        // keySchedule must be filled before 解密 runs, because 解密 reads it for every constant.
        初始化密钥();
        Object[] 数组_返回值 = new Object[1];
        // The second argument is the decoded length in chars. Each input int yields two chars, so
        // eight ints can give at most 16 chars.
        解密(new int[]{1864524395, -925911632, 16348602, 2128356858, 1841584975, 1096462103, -383353456, 1745120529},
                ExpandableListView.getPackedPositionChild(0L) + 14, 数组_返回值);
        AUTHORIZATION = ((String) 数组_返回值[0]).intern();
        解密(new int[]{2054782143, -223342144, -943489480, -972990429, 2106180262, 1021207670, -383353456, 1745120529},
                13 - (ViewConfiguration.getWindowTouchSlop() >> 8), 数组_返回值);
        REFRESH_TOKEN = ((String) 数组_返回值[0]).intern();
        解密(new int[]{2054782143, -223342144, -943489480, -972990429, 2106180262, 1021207670, -383353456, 1745120529},
                (ViewConfiguration.getScrollBarSize() >> 8) + 13, 数组_返回值);
        GRANT_TYPE_REFRESH_TOKEN = ((String) 数组_返回值[0]).intern();
        解密(new int[]{-1394311349, -1552605971, 837654251, 449920105, -2051421899, 950994670},
                10 - TextUtils.getOffsetBefore("", 0), 数组_返回值);
        GRANT_TYPE = ((String) 数组_返回值[0]).intern();
    }
}
