/*
 * Plays the React Native host for the native modules, under Robolectric, since React Native's
 * JavaScript runtime can't run here. It starts an Activity, creates the React context over it as a
 * React Native app does (BridgeReactContext, then onHostResume), takes each module from its
 * package, calls the module methods named in the input file with their arguments, runs the main
 * looper and waits for background work, hands activity results to the context as the host app's
 * onActivityResult does, and prints one line per call: the method, then `resolve <value>`,
 * `reject <code> <message>`, or `not settled`.
 *
 * Input: one call a line, `Module.method arg, arg, ...`, the arguments as JSON values (a JSON
 * object arrives as a ReadableMap, an array as a ReadableArray); a missing argument arrives as
 * null, as from JavaScript. Blank lines and lines starting with # are skipped.
 *
 * Run (README): mvn -B -q test -Dtest=HostExample -Dsurefire.failIfNoSpecifiedTests=false -Dinput=src/test/java/example/prilero.txt
 *
 * This is no test: it asserts nothing, and the default test run skips it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.prilero.PrileRoPackage;

import br.com.bravodex.issuersdkrnplugin.IssuerSdkPluginReactNativePackage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostExample.ShadowArguments.class, instrumentedPackages = "com.facebook.react.bridge")
public class HostExample {

    /** The host's packages, as a React Native app lists them. */
    static List<BaseReactPackage> packages() {
        List<BaseReactPackage> packages = new ArrayList<>();
        packages.add(new PrileRoPackage());
        packages.add(new IssuerSdkPluginReactNativePackage());
        return packages;
    }

    /** Arguments.createMap/createArray need React Native's native library; the host hands out Java ones. */
    @Implements(Arguments.class)
    public static class ShadowArguments {
        @Implementation
        public static WritableMap createMap() {
            return new JavaOnlyMap();
        }

        @Implementation
        public static WritableArray createArray() {
            return new JavaOnlyArray();
        }
    }

    /** The host app's Activity hands its activity results to the React context, as ReactActivity does. */
    public static class HostActivity extends Activity {
        BridgeReactContext reactContext;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            reactContext.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Test
    public void run() throws Exception {
        String input = System.getProperty("input", "src/test/java/example/prilero.txt");
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BridgeReactContext context = new BridgeReactContext(activity.getApplicationContext());
        activity.reactContext = context;
        context.onHostResume(activity);
        // One instance per module, created once, as the host keeps them.
        Map<String, NativeModule> modules = new HashMap<>();
        for (BaseReactPackage reactPackage : packages()) {
            for (String name : reactPackage.getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
                NativeModule module = reactPackage.getModule(name, context);
                module.initialize();
                modules.put(name, module);
            }
        }

        for (String line : Files.readAllLines(Paths.get(input), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int space = line.indexOf(' ');
            String call = space < 0 ? line : line.substring(0, space);
            JSONArray args = new JSONArray("[" + (space < 0 ? "" : line.substring(space + 1)) + "]");
            String moduleName = call.substring(0, call.indexOf('.'));
            String methodName = call.substring(call.indexOf('.') + 1);
            RecordingPromise promise = new RecordingPromise();
            try {
                NativeModule module = modules.get(moduleName);
                if (module == null) {
                    throw new IllegalArgumentException("no package gives the module " + moduleName);
                }
                invoke(module, methodName, args, promise);
                settle(promise, activity);
            } catch (Throwable e) {
                Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
                promise.outcome = "threw " + cause;
            }
            System.out.println(call + " " + promise.outcome);
        }
    }

    private static void invoke(NativeModule module, String name, JSONArray args, Promise promise) throws Exception {
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(ReactMethod.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            int given = 0;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == Promise.class) {
                    values[i] = promise;
                } else {
                    values[i] = convert(given < args.length() ? args.get(given) : JSONObject.NULL, types[i]);
                    given++;
                }
            }
            method.invoke(module, values);
            return;
        }
        throw new NoSuchMethodException(module.getName() + "." + name);
    }

    private static Object convert(Object value, Class<?> type) throws Exception {
        if (value == JSONObject.NULL) {
            if (type == boolean.class) return false;
            if (type == double.class) return 0d;
            if (type == int.class) return 0;
            return null;
        }
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == ReadableMap.class) return toMap((JSONObject) value);
        if (type == ReadableArray.class) return toArray((JSONArray) value);
        return value;
    }

    private static JavaOnlyMap toMap(JSONObject json) throws Exception {
        JavaOnlyMap map = new JavaOnlyMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) map.putMap(key, toMap((JSONObject) value));
            else if (value instanceof JSONArray) map.putArray(key, toArray((JSONArray) value));
            else if (value instanceof Boolean) map.putBoolean(key, (Boolean) value);
            else if (value instanceof Number) map.putDouble(key, ((Number) value).doubleValue());
            else if (value == JSONObject.NULL) map.putNull(key);
            else map.putString(key, value.toString());
        }
        return map;
    }

    private static JavaOnlyArray toArray(JSONArray json) throws Exception {
        JavaOnlyArray array = new JavaOnlyArray();
        for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            if (value instanceof JSONObject) array.pushMap(toMap((JSONObject) value));
            else if (value instanceof JSONArray) array.pushArray(toArray((JSONArray) value));
            else if (value instanceof Boolean) array.pushBoolean((Boolean) value);
            else if (value instanceof Number) array.pushDouble(((Number) value).doubleValue());
            else if (value == JSONObject.NULL) array.pushNull();
            else array.pushString(value.toString());
        }
        return array;
    }

    /** Runs the main looper until the promise settles or background work has had two seconds. */
    private static void settle(RecordingPromise promise, Activity host) throws Exception {
        long deadline = System.currentTimeMillis() + 2000;
        while (promise.outcome.equals("not settled") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            returnActivityResults(host);
            if (promise.outcome.equals("not settled")) {
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the system's part for each app activity started for a result (e.g. the wallet's
     * provisioning screen): runs it, then hands what it finished with to the host Activity's
     * onActivityResult under the request code it was started with. System screens named by an
     * action only (e.g. the permission dialog) are not played.
     */
    private static void returnActivityResults(Activity host) throws Exception {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(host).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent() == null) {
                continue;
            }
            Class<? extends Activity> screen =
                    Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
            ShadowActivity finished = shadowOf(Robolectric.buildActivity(screen, started.intent).setup().get());
            shadowOf(host).callOnActivityResult(started.requestCode, finished.getResultCode(), finished.getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Records how the module settled the call, as JavaScript would see it. */
    public static class RecordingPromise implements Promise {
        public volatile String outcome = "not settled";

        private void settle(String value) {
            if (outcome.equals("not settled")) {
                outcome = value;
            }
        }

        @Override public void resolve(Object value) { settle("resolve " + value); }
        @Override public void reject(String code, String message) { settle("reject " + code + " " + message); }
        @Override public void reject(String code, Throwable e) { reject(code, String.valueOf(e)); }
        @Override public void reject(String code, String message, Throwable e) { reject(code, message); }
        @Override public void reject(Throwable e) { reject(null, String.valueOf(e)); }
        @Override public void reject(Throwable e, WritableMap userInfo) { reject(null, e + " " + userInfo); }
        @Override public void reject(String code, WritableMap userInfo) { reject(code, String.valueOf(userInfo)); }
        @Override public void reject(String code, Throwable e, WritableMap userInfo) { reject(code, e + " " + userInfo); }
        @Override public void reject(String code, String message, WritableMap userInfo) { reject(code, message + " " + userInfo); }
        @Override public void reject(String code, String message, Throwable e, WritableMap userInfo) { reject(code, message + " " + userInfo); }
        @Override public void reject(String message) { reject(null, message); }
    }
}
