/*
 * Declares, without implementing, the calls a React Native native module exposes to JavaScript;
 * each method is asynchronous and reports its result or error through the supplied Promise.
 */
package com.prilero;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

abstract class PrileRoSpec extends ReactContextBaseJavaModule {
  /**
   * Hands the React application context to the base module class.
   */
  PrileRoSpec(ReactApplicationContext context) {
    super(context);
  }

  public abstract void setApprovePolicy(boolean policy, Promise promise);

  public abstract void isApprovePolicy(Promise promise);

  /**
   * Takes a boxed Boolean, so callers can pass null.
   */
  public abstract void initialize(String accountId, String token, Boolean hashUserId, Promise promise);

  public abstract void askValdeviaPermissions(Promise promise);

  public abstract void startNewScreenListener(String screenName, double activityTimestamp, Promise promise);

  public abstract void getSessionId(Promise promise);

  public abstract void getDeviceId(Promise promise);

  public abstract void setReactNativeVersion(String version, Promise promise);

  public abstract void startUserVerification(String customerId, Promise promise);

  public abstract void setClientSessionId(String clientSessionId, Promise promise);
}
