/*
 * Registers PrileRoModule with React Native. The info provider advertises a single module under
 * NAME, and getModule builds a new PrileRoModule when that name is requested.
 */
package com.prilero;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class PrileRoPackage extends TurboReactPackage {
  
 @Override
 public NativeModule getModule(String name, ReactApplicationContext reactContext) {
   // Any other name returns null, meaning this package does not supply that module.
   if (name.equals(PrileRoModule.NAME)) {
       return new PrileRoModule(reactContext);
   } else {
       return null;
   }
 }

 @Override
 public ReactModuleInfoProvider getReactModuleInfoProvider() {
      // The map is rebuilt on each provider call. Its key and both name fields use NAME, so they
      // line up with the lookup in getModule.
      return () -> {
        Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
        moduleInfos.put(
            PrileRoModule.NAME,
            new ReactModuleInfo(
                PrileRoModule.NAME,
                PrileRoModule.NAME,
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true,
                false, // isCxxModule
                false // isTurboModule
        ));
        return moduleInfos;
    };
  }

}
