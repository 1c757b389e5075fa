/*
 * Bridges React Native JavaScript calls to the ValdeviaManager SDK and settles each call's Promise
 * from the SDK result or its exceptions. setReactNativeVersion should run before initialize,
 * because initialize reads the stored version string when it builds the CrossPlatformVersion.
 * Several methods reach the SDK through ValdeviaManager.getInstance, which can throw
 * ValdeviaRunTimeException. Most of them turn that into a rejection, while getSessionId resolves a
 * fallback string instead.
 */
package com.prilero;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.valdevia.PG_FraudDetection_SDK.ValdeviaException;
import com.valdevia.PG_FraudDetection_SDK.ValdeviaManager;
import com.valdevia.PG_FraudDetection_SDK.ValdeviaRunTimeException;
import com.valdevia.PG_FraudDetection_SDK.UserVerificationCallback;
import com.valdevia.pgdata.CrossPlatformType;
import com.valdevia.pgdata.CrossPlatformVersion;

public class PrileRoModule extends PrileRoSpec {

  public static final String NAME = "PrileRo";
  /**
   * Stays empty until setReactNativeVersion stores a value; initialize passes whatever is held
   * here at the moment it runs.
   */
  private String reactNativeVersion = "";
  /**
   * Set on the first startNewScreenListener call so that the approve-policy call is made at most
   * once per module instance.
   */
  private boolean callSetApproveBefore = false;
  private final ReactApplicationContext reactContext;
  PrileRoModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  @ReactMethod
  public void initialize(String accountId, String token, Boolean hashUserId, Promise promise) {
    // Initialization needs a live activity, so a null or destroyed one rejects at once without
    // touching the SDK.
    if (getCurrentActivity() == null || getCurrentActivity().isDestroyed()) {
      promise.reject("error", "no activity");
      return;
    }

    try {
      // The boxed Boolean from JavaScript may be null; it defaults to false so the SDK always gets
      // a definite value.
      if (hashUserId == null) {
        hashUserId = false;
      }
      // The promise is settled later by this callback: true on success, otherwise a rejection with
      // the error's string form. A ValdeviaException thrown synchronously rejects through the
      // catch below instead.
      ValdeviaManager.init(
              reactContext,
              getCurrentActivity(),
              accountId,
              token,
              hashUserId,
              new CrossPlatformVersion(reactNativeVersion, CrossPlatformType.REACT_NATIVE),
              result -> {
                if (result.isSuccess()) {
                  promise.resolve(true);
                } else {
                  promise.reject("error", result.getError().toString());
                }
              }
      );
    } catch (ValdeviaException e){
      promise.reject("error", e.toString());
    }
  }

  @Override
  @ReactMethod
  public void setReactNativeVersion(String version, Promise promise) {
    reactNativeVersion = version;
    promise.resolve(null);
  }

  @Override
  @ReactMethod
  public void isApprovePolicy(Promise promise) {
    try {
      promise.resolve(ValdeviaManager.isApprovePolicy(reactContext));
    } catch (ValdeviaRunTimeException e) {
      promise.reject("error", e.toString());
    }

  }

  @Override
  @ReactMethod
  public void getSessionId(Promise promise) {
    try {
      // The promise resolves from the SDK callback, so it stays pending until the SDK delivers a
      // session id.
      ValdeviaManager.getInstance(reactContext).getSessionId(sessionId -> {
        promise.resolve(sessionId);
      });
    } catch (ValdeviaRunTimeException e) {
      // A failure here resolves with a sentinel string rather than rejecting, so callers must
      // check for "no_session_id".
      promise.resolve("no_session_id");
    }
  }

  @Override
  @ReactMethod
  public void askValdeviaPermissions(Promise promise) {
    try {
      ValdeviaManager.getInstance(reactContext).askValdeviaPermissions();
      promise.resolve(null);
    } catch (ValdeviaRunTimeException e) {
      promise.reject("error", e.toString());
    }
  }

  @Override
  @ReactMethod
  public void setApprovePolicy(boolean policy, Promise promise) {
    try {
      ValdeviaManager.getInstance(reactContext).setApprovePolicy(policy);
      promise.resolve(null);
    } catch (ValdeviaRunTimeException e) {
      promise.reject("error", e.toString());
    }
  }

  @Override
  @ReactMethod
  public void startNewScreenListener(String screenName, double activityTimestamp, Promise promise) {
    // The flag flips before the SDK call. If that call throws, later invocations still skip it and
    // resolve straight away.
    if (!callSetApproveBefore) {
      callSetApproveBefore = true;
      try {
        ValdeviaManager.getInstance(reactContext).setApprovePolicy(true);
      } catch (ValdeviaRunTimeException e) {
        promise.reject("error", e.toString());
        return;
      }
    }
    promise.resolve(null);
  }

  @Override
  @ReactMethod
  public void getDeviceId(Promise promise) {
    promise.resolve("no_device_id");
  }

  @Override
  @ReactMethod
  public void startUserVerification(String customerId, Promise promise) {
    try {
      // The verification outcome reaches JavaScript as the string "true" or "false", not as a
      // boolean.
      ValdeviaManager.getInstance(getReactApplicationContext()).startUserVerification(customerId, new UserVerificationCallback() {
        @Override
        public void onVerificationResult(boolean userVerificationResult) {
          if (userVerificationResult) {
            promise.resolve("true");
          } else {
            promise.resolve("false");
          }
        }
      });
    } catch (ValdeviaRunTimeException e) {
      // Unlike most other methods, this one rejects with the exception message rather than its
      // toString form.
      promise.reject("error", e.getMessage());
    }
  }

  @Override
  @ReactMethod
  public void setClientSessionId(String clientSessionId, Promise promise) {
    try {
      // promise::resolve serves as the SDK callback, so whatever value the SDK hands back becomes
      // the JavaScript result.
      ValdeviaManager.getInstance(getReactApplicationContext()).setClientSessionId(clientSessionId, promise::resolve);
    } catch (ValdeviaRunTimeException e) {
      promise.reject("error", e.getMessage());
    }
  }

  @Override
  public String getName() {
    // PrileRoPackage matches and registers the module by this same NAME constant, so the two
    // always agree.
    return NAME;
  }

}
