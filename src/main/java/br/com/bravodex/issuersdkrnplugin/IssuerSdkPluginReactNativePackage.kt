/*
 * Exposes one bridge module, not a TurboModule, to a React Native host: the info provider lists it
 * under its NAME, and getModule builds it for that name, returning null otherwise.
 */
package br.com.bravodex.issuersdkrnplugin

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class IssuerSdkPluginReactNativePackage : TurboReactPackage() {

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
    if (name == IssuerSdkPluginReactNativeModule.NAME) IssuerSdkPluginReactNativeModule(reactContext)
    else null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider {
    // The map key must equal NAME, because a host such as HostExample passes each key back to
    // getModule.
    mapOf(
      IssuerSdkPluginReactNativeModule.NAME to ReactModuleInfo(
        IssuerSdkPluginReactNativeModule.NAME,
        IssuerSdkPluginReactNativeModule.NAME,
        false, // canOverrideExistingModule
        false, // needsEagerInit
        true,
        false, // isCxxModule
        false // isTurboModule
      )
    )
  }
}
