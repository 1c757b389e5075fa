/*
 * Adds an OAuth2 bearer token to each outgoing OkHttp request. The constructors combine settings,
 * a token storage provider and a hardened OkHttpClient into a ProvideTokenUseCase, which is built
 * from grant and refresh use cases. intercept() asks that use case for a token with the six
 * settings values and fails the call if none is returned. Otherwise it adds a header to a copy of
 * the request and proceeds. The header name is not a literal: decrypt() builds it at run time from
 * an int array, using key words run through reflectively loaded methods that are cached in
 * ClassResolver.methodCache. The static counters are shared by every instance.
 */
package br.com.bravodex.hstoauth2client.interceptor;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;
import br.com.bravodex.hstoauth2client.usecase.GrantTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.ProvideTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.RefreshTokenUseCase;
import br.com.bravodex.hstoauth2client.util.OkHttpUtil;
import br.com.bravodex.issuersdk.CipherState;
import br.com.bravodex.issuersdk.ClassResolver;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HstOAuth2Interceptor implements Interceptor {

    // Control-flow counters advanced by decrypt()
    private static int cipherState;
    private static int cipherCounter = 1;

    public static final String AUTHORIZATION_HEADER = "Authorization";

    // Control-flow counters advanced by intercept()
    private static int flowState;
    private static int flowCounter = 1;

    /**
     * Eighteen key words. decrypt() passes each one through the reflective method "c" before use.
     * Rounds 0 to 15 each read one key, and the last two keys are XORed into the halves after the
     * rounds, so the cipher needs exactly this many.
     */
    private static int[] keyWords = {738966834, -1115422611, -838662670, -1606805544, 1176395813, 553371199, 2143446147,
            837136913, 1245090824, 1373689869, -867624585, -609196166, 1022005916, 1332825262, -33273904, -513280790,
            -1192103313, 156421904};

    private final HstOAuth2InterceptorSettings settings;
    private final ProvideTokenUseCase useCase;

    public HstOAuth2Interceptor(HstOAuth2InterceptorSettings interceptorSettings,
                                TokenStorageProvider storageProvider,
                                OkHttpClient okHttpClient) {
        // The client is swapped for the result of enforceOkHttpSecurity before it is used, so the
        // grant and refresh use cases share that one client and the one storage provider.
        okHttpClient = OkHttpUtil.enforceOkHttpSecurity(okHttpClient);
        this.settings = interceptorSettings;
        this.useCase = new ProvideTokenUseCase(
                new GrantTokenUseCase(okHttpClient, storageProvider),
                new RefreshTokenUseCase(okHttpClient, storageProvider),
                storageProvider
        );
    }

    public HstOAuth2Interceptor(HstOAuth2InterceptorSettings interceptorSettings,
                                TokenStorageProvider storageProvider) {
        // Without a client, a fresh default OkHttpClient is used. It still passes through
        // enforceOkHttpSecurity in the main constructor.
        this(interceptorSettings, storageProvider, new OkHttpClient());
    }

    public HstOAuth2Interceptor(HstOAuth2InterceptorSettings interceptorSettings) {
        // Without storage, tokens go to the process-wide in-memory singleton, so every interceptor
        // built this way shares the same stored tokens.
        this(interceptorSettings, InMemoryTokenStorageProvider.getInstance());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Advances the shared counter state. For example, a flowCounter of 1 gives next = 58 and
        // flowState = 58. parity is not read afterwards.
        int next = flowCounter + 57;
        flowState = next % 128;
        int parity = next % 2;
        Request request = chain.request();
        // Runs for every request that passes through the chain. Whether the token is reused,
        // granted or refreshed is decided inside ProvideTokenUseCase.run.
        Token token = useCase.run(
                settings.getTokenUrl(),
                settings.getUsername(), settings.getPassword(),
                settings.getScope(),
                settings.getClientId(), settings.getClientSecret()
        );

        // With no token, the request is never sent. The IOException message carries only the token
        // URL, not the credentials.
        if(token == null) {
            throw new IOException("Unable to obtain token \n" + "url: " + settings.getTokenUrl());
        }

        Request.Builder tokenRequest = request.newBuilder();
        // Encoded header name: decrypt() writes the decoded String into result[0].
        int[] encrypted = {-1715125113, 384642690, 767531931, -854577436, 2081080818, 1904185740, 1834466453, -67421199};
        // The length passed in is 13 minus the key code Android returns for an empty name. It sets
        // how many decoded chars make up the header name.
        int length = 13 - KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decrypt(encrypted, length, result);
        // addHeader appends rather than replaces, so any header of the same name already on the
        // request stays in place. The decoded name is interned before use.
        Response response = chain.proceed(tokenRequest
                .addHeader(((String) result[0]).intern(), "Bearer " + token.getAccessToken())
                .build());
        // Advances flowState again after the response arrives, this time from flowCounter + 21.
        int after = flowCounter + 21;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return response;
    }

    // Decodes an obfuscated string of the given length into out[0] using the key words.
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            // The CipherState holds the block index and the two halves. It is handed to the
            // reflective "a" and "e" calls, so those calls see and can change the working state.
            CipherState state = new CipherState();
            char[] halves = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            // Any Throwable from a reflective call sets failure and breaks out of this block. The
            // rethrow code below it therefore runs only on failure.
            keySetup: {
                if (keys != null) {
                    int next = cipherCounter + 35;
                    cipherState = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] decoded = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int word = keys[index];
                        int value;
                        try {
                            Object[] args = {word};
                            // The Method is looked up in the cache under a fixed key, so loadClass
                            // and getMethod run only on a miss. The later loop uses the same key
                            // and finds the entry stored here.
                            Object method = ClassResolver.methodCache.get(-383082171);
                            if (method == null) {
                                // The loadClass arguments are built from Android framework calls
                                // combined with constants.
                                method = ((Class) ClassResolver.loadClass(ViewConfiguration.getScrollBarSize()
                                        >> 8, 42 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) View.getDefaultSize(0, 0))).getMethod("c", int.class);
                                ClassResolver.methodCache.put(-383082171, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break keySetup;
                        }
                        decoded[index] = value;
                        index++;
                        int step = cipherCounter + 101;
                        cipherState = step % 128;
                        int stepParity = step % 2;
                    }
                    // The decoded array replaces keys, but only its length is used afterwards.
                    keys = decoded;
                }
                // keyCount equals keyWords.length, because the decoded array is sized from the
                // same array.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // keyWords is decoded a second time, and this copy supplies the round keys.
                int[] source = keyWords;
                if (source != null) {
                    int next = cipherCounter + 73;
                    cipherState = next % 128;
                    int sourceLength;
                    int[] decoded;
                    if (next % 2 != 0) {
                        sourceLength = source.length;
                        decoded = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        decoded = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ClassResolver.methodCache.get(-383082171);
                            if (method == null) {
                                method = ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.indexOf("", "", 0, 0) + 42,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("c", int.class);
                                ClassResolver.methodCache.put(-383082171, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break keySetup;
                        }
                        decoded[index] = value;
                    }
                    int step = cipherState + 77;
                    cipherCounter = step % 128;
                    int stepParity = step % 2;
                    source = decoded;
                }
                // Copies keyCount decoded words into roundKeys, the array the rounds and mixKeys
                // work on.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.block = 0;
                blocks: while (true) {
                    // The loop runs until state.block reaches data.length. Within this method,
                    // state.block is assigned only at the start, so progress depends on the calls
                    // that receive state.
                    if (state.block < data.length) {
                        int next = cipherCounter + 63;
                        cipherState = next % 128;
                        int parity = next % 2;
                        // Splits both ints into high and low 16-bit chars, then rebuilds each half
                        // as (high << 16) + low.
                        halves[0] = (char) (data[state.block] >> 16);
                        halves[1] = (char) data[state.block];
                        halves[2] = (char) (data[state.block + 1] >> 16);
                        halves[3] = (char) data[state.block + 1];
                        state.left = (halves[0] << 16) + halves[1];
                        state.right = (halves[2] << 16) + halves[3];
                        // The round keys go through mixKeys before the rounds of each block and
                        // again after the block is written.
                        CipherState.mixKeys(roundKeys);
                        int round = 0;
                        // Each round XORs the left half with roundKeys[round] and passes it
                        // through roundFunction. It then combines the result through the
                        // reflective "a" call. The old right half becomes the new left, and the
                        // value from "a" becomes the new right.
                        while (round < 16) {
                            int step = cipherCounter + 105;
                            cipherState = step % 128;
                            if (step % 2 != 0) {
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // This entry is cached separately from the key-decoding
                                    // method, under its own fixed key.
                                    Object method = ClassResolver.methodCache.get(680679159);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.loadClass(TextUtils.getCapsMode("", 0, 0),
                                                42 - View.resolveSizeAndState(0, 0, 0),
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                .getMethod("a", Object.class, int.class, Object.class, Object.class);
                                        ClassResolver.methodCache.put(680679159, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 42;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(680679159);
                                if (method == null) {
                                    int first = ImageFormat.getBitsPerPixel(0) + 1;
                                    int second = (ViewConfiguration.getEdgeSlop() >> 16) + 42;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ClassResolver.loadClass(first, second,
                                            (char) (-1
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                            .getMethod("a", Object.class, int.class, Object.class, Object.class);
                                    ClassResolver.methodCache.put(680679159, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // The halves are swapped back after the final round. roundKeys[16] is then
                        // XORed into the right half and roundKeys[17] into the left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Unsigned shifts turn each output half into two chars without sign
                        // extension.
                        halves[0] = (char) (state.left >>> 16);
                        halves[1] = (char) state.left;
                        halves[2] = (char) (state.right >>> 16);
                        halves[3] = (char) state.right;
                        CipherState.mixKeys(roundKeys);
                        // Output chars go to positions block*2 through block*2+3 of the buffer.
                        chars[state.block * 2] = halves[0];
                        chars[state.block * 2 + 1] = halves[1];
                        chars[state.block * 2 + 2] = halves[2];
                        chars[state.block * 2 + 3] = halves[3];
                        try {
                            // Calls the reflective "e" with the state after each block, then
                            // continues the loop.
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(-1373793086);
                            if (method == null) {
                                int first = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ClassResolver.loadClass(first,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42,
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("e", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1373793086, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Only the first length chars become the String. The rest of the buffer is
                    // dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps exceptions thrown by the target method, so the underlying
            // cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased at run time, so the cast never fails. The caller's throw statement never runs;
     * it only tells the compiler that control ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
