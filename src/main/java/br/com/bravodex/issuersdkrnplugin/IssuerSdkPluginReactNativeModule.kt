/*
 * Exposes three issuer SDK plugin groups (click to pay, GP and C2B) to React Native JavaScript as
 * promise-based methods. Each method hands its arguments and the JavaScript promise to a plugin
 * from IssuerSdkController, which then settles the promise. The three GP calls that need an
 * Activity follow a fixed order: save the promise in localPromise, register activityEventListener,
 * then start the plugin on the UI thread. When the launched screen returns, the listener passes
 * the result and the saved promise to validateActivityResult. Only one promise is kept, so each
 * new Activity-based call replaces the one saved by the previous call.
 */
package br.com.bravodex.issuersdkrnplugin

import android.app.Activity
import android.content.Intent
import android.util.Log

import br.com.bravodex.issuersdkrnplugin.utils.IssuerSdkController

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil

class IssuerSdkPluginReactNativeModule internal constructor(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  companion object {
    /**
     * Returned by getName, so JavaScript finds this module under this exact string.
     */
    const val NAME = "IssuerSdkPluginReactNative"
  }

  /**
   * Promise of the latest Activity-based GP call, read later by onActivityResult. Each such call
   * overwrites it, and nothing in this class resets it to null.
   */
  private var localPromise: Promise? = null

  /**
   * Each plugin is fetched from IssuerSdkController only when it is first used, then reused for
   * the life of this module. A plugin group that JavaScript never calls is never requested.
   */
  private val issuerGpPlugin by lazy { IssuerSdkController.getIssuerGpPlugin() }
  private val issuerClickToPayPlugin by lazy { IssuerSdkController.getClickToPayPlugin() }
  private val issuerC2BPlugin by lazy { IssuerSdkController.getC2BPlugin() }

  // -----------------------------------------------------------------------------------
  // #|-> Click To Pay Methods
  // -----------------------------------------------------------------------------------

  @ReactMethod
  fun cpInit(institutionCode: String?, promise: Promise) {
    // Click to pay setup gets the application context rather than an Activity, so it does not need
    // a screen in front. A null institutionCode is passed on unchanged.
    issuerClickToPayPlugin.init(institutionCode, reactContext.applicationContext, promise)
  }

  @ReactMethod
  fun cpIsAvailable(promise: Promise) {
    issuerClickToPayPlugin.isAvailable(promise)
  }

  @ReactMethod
  fun cpPushService(params: String, promise: Promise) {
    issuerClickToPayPlugin.pushService(params, promise)
  }

  @ReactMethod
  fun cpEnrollCard(params: String, promise: Promise) {
    issuerClickToPayPlugin.enrollCard(params, promise)
  }

  @ReactMethod
  fun cpRegisterProfile(params: String, promise: Promise) {
    issuerClickToPayPlugin.registerProfile(params, promise)
  }

  @ReactMethod
  fun cpUpdateProfile(params: String, promise: Promise) {
    issuerClickToPayPlugin.updateProfile(params, promise)
  }

  @ReactMethod
  fun cpUpdateCard(params: String, promise: Promise) {
    issuerClickToPayPlugin.updateCard(params, promise)
  }

  @ReactMethod
  fun cpRemoveProfile(params: String, promise: Promise) {
    issuerClickToPayPlugin.removeProfile(params, promise)
  }

  @ReactMethod
  fun cpRemoveCard(params: String, promise: Promise) {
    issuerClickToPayPlugin.removeCard(params, promise)
  }

  @ReactMethod
  fun cpGetCards(params: String, promise: Promise) {
    issuerClickToPayPlugin.getCards(params, promise)
  }

  @ReactMethod
  fun cpGetCard(params: String, promise: Promise) {
    issuerClickToPayPlugin.getCard(params, promise)
  }

  @ReactMethod
  fun cpGetProfile(params: String, promise: Promise) {
    issuerClickToPayPlugin.getProfile(params, promise)
  }

  // -----------------------------------------------------------------------------------
  // #|-> Issuer GP Methods
  // -----------------------------------------------------------------------------------

  @ReactMethod
  fun iGpInit(promise: Promise) {
    issuerGpPlugin.init(reactContext.applicationContext, promise)
  }

  @ReactMethod
  fun iGpIsAvailable(promise: Promise) {
    issuerGpPlugin.isAvailable(promise)
  }

  @ReactMethod
  fun iGpGetTokens(promise: Promise) {
    issuerGpPlugin.getTokens(reactContext.applicationContext, promise)
  }

  @ReactMethod
  fun iGpContainsToken(params: String, promise: Promise) {
    issuerGpPlugin.containsToken(reactContext.applicationContext, params, promise)
  }

  @ReactMethod
  fun iTokenize(params: String, promise: Promise) {
    // currentActivity is null when no Activity is attached, for example while the app is in the
    // background. In that case the promise is rejected with "Failed" at once, and nothing is saved
    // or registered.
    val activity = currentActivity
    if (activity == null) {
      promise.reject("Failed", "Activity doesn't exist")
      return
    }
    // The promise must be saved before the flow starts, because the result arrives later through
    // activityEventListener rather than as a return value.
    localPromise = promise
    promise?.let {
      // The listener is registered before the plugin runs, so a result from the screen the plugin
      // launches can reach onActivityResult.
      reactContext.addActivityEventListener(activityEventListener)
      // React methods run on the native modules thread, but starting UI needs the main thread. For
      // that reason the plugin call is posted there.
      UiThreadUtil.runOnUiThread { issuerGpPlugin.tokenize(activity, params, it) }
    } ?: promise.reject("Unhandled", "It will not be handled by any Promisse")
  }

  @ReactMethod
  fun iGpExecuteProvisioning(params: String, promise: Promise) {
    val activity = currentActivity
    if (activity == null) {
      promise.reject("Failed", "Activity doesn't exist")
      return
    }
    localPromise = promise
    promise?.let {
      reactContext.addActivityEventListener(activityEventListener)
      // Same sequence as iTokenize: check the Activity, save the promise, register the listener,
      // then start provisioning on the UI thread.
      UiThreadUtil.runOnUiThread { issuerGpPlugin.executeProvisioning(activity, params, it) }
    } ?: promise.reject("Unhandled", "It will not be handled by any Promisse")
  }

  @ReactMethod
  fun iGpExecuteProvisioningOfEncryptedCard(params: String, promise: Promise) {
    val activity = currentActivity
    if (activity == null) {
      promise.reject("Failed", "Activity doesn't exists")
      return
    }
    localPromise = promise
    promise?.let {
      reactContext.addActivityEventListener(activityEventListener)
      // Uses the same save, register and post order, so its Activity result also settles the
      // promise through validateActivityResult.
      UiThreadUtil.runOnUiThread { issuerGpPlugin.executeProvisioningOfEncryptedCard(activity, params, it) }
    } ?: promise.reject("Unhandled", "It will not be handled by any Promisse")
  }

  // -----------------------------------------------------------------------------------
  // #|-> Issuer C2B Methods
  // -----------------------------------------------------------------------------------

  @ReactMethod
  fun c2bInit(institutionCode: String?, promise: Promise) {
    // C2B setup takes the context first and institutionCode second, the reverse of the order in
    // cpInit's plugin call.
    issuerC2BPlugin.initialize(reactContext.applicationContext, institutionCode, promise)
  }

  @ReactMethod
  fun c2bUpdateNotificationConfig(token: String, promise: Promise) {
    issuerC2BPlugin.updateNotificationConfig(token, promise)
  }

  @ReactMethod
  fun c2bEnrollDevice(token: String?, promise: Promise) {
    issuerC2BPlugin.enrollDevice(promise)
  }

  @ReactMethod
  fun c2bGenerateP2PQRCode(qrCode: String, promise: Promise) {
    issuerC2BPlugin.generateP2PQRCode(qrCode, promise)
  }

  @ReactMethod
  fun c2bDecodeQRCode(qrRawDataB64: String, promise: Promise) {
    issuerC2BPlugin.decodeQRCode(qrRawDataB64, promise)
  }

  @ReactMethod
  fun c2bPayWithQRCode(params: String, promise: Promise) {
    issuerC2BPlugin.payWithQRCode(params, promise)
  }

  // -----------------------------------------------------------------------------------
  // #|-> Other Methods
  // -----------------------------------------------------------------------------------

  private val activityEventListener: ActivityEventListener = object : BaseActivityEventListener() {
    // The listener itself filters nothing. It receives every Activity result from this React
    // context, whatever its requestCode.
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
      Log.d("IssuerSdkPlugin","requestCode: $requestCode | resultCode: $resultCode")
      // If no Activity-based call has run yet, localPromise is null and the result is only logged.
      // Otherwise requestCode, resultCode and data go unchanged to the plugin, together with the
      // saved promise.
      localPromise?.let {promise ->
        Log.d("IssuerSdkPlugin","localPromise -> requestCode: $requestCode | resultCode: $resultCode")
        issuerGpPlugin.validateActivityResult(requestCode, resultCode, data, promise)
      }
    }
  }

  /**
   * The returned name is the key under which React Native registers this module for JavaScript.
   */
  override fun getName(): String {
    return NAME
  }
}
