/*
 * Holds a snapshot of device settings and status flags, and converts it to and from a JSON object.
 * Data comes in through the JSONObject constructor, which reads one key per field with the
 * PgDataUtils helpers, or field by field through the setters. It goes out through getJson, which
 * writes the same keys the constructor reads. Both constructors set the ten Boolean flags to
 * false; every other field starts as null, so callers must handle null for any setting the source
 * did not supply. The emulatorData array is transient, so Java serialization drops it even though
 * getJson includes it.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PgData through the getJson override below. Being Serializable lets instances pass
 * through Java object streams, with emulatorData left out.
 */
public class SettingData implements Serializable, PgData {

    /**
     * Most settings are kept as String values exactly as read. Only the fields typed Integer,
     * Double, Long or Boolean go through typed helpers.
     */
    private String accelerometerRotation;
    private String accessibilityEnabled;
    private String accessibilitySpeakPassword;
    private String autoTime;
    private String autoTimeZone;
    private Double buttonFontSize;
    /**
     * Unlike the other fields, collectTime is public, so it can be assigned directly as well as
     * through setCollectTime. It stays null until it is read from the collectTime key or set.
     */
    public Long collectTime;
    private String dateFormat;
    private Integer developerOptions;
    private String dtmfToneTypeWhenDialing;
    private String dtmfToneWhenDialing;
    /**
     * These flags, like the other Boolean fields below, are set to false by both constructors
     * before any input is read. A new object therefore starts with each flag false rather than
     * null, but a setter can still store null.
     */
    private Boolean isEmulator;
    private Boolean isFromGooglePlay;
    private Boolean isRooted;
    private Double labelFontSize;
    private Integer locationMode;
    private String modeRingerStreamAffected;
    private String muteStreamsAffected;
    private String notificationSound;
    private String screenBrightness;
    private String screenBrightnessMode;
    private String screenOffTimeout;
    private Double smallSystemFontSize;
    private String soundEffectsEnabled;
    private Integer stayOnWhilePluggedIn;
    private String storePackage;
    private String textShowPassword;
    private String time_12_24;
    private Integer usbMassStorageEnabled;
    private String userRotation;
    private String vibrateWhenRinging;
    private String wifiNetworksAvailableNotificationOn;
    private Integer wifiSleepPolicy;
    /**
     * The JSON key for this field is installUnknownSource, spelled differently from the field. The
     * JSON constructor also accepts INSTALL_UNKNOWN_SOURCE as a fallback.
     */
    private String installUnknowSource;
    private String internetConnectType;
    private Boolean isClosedCaptionDisplayEnabled;
    private Boolean inAppPurchase;
    private Boolean isGuidedAccessEnabled;
    private Boolean isInvertColorsEnabled;
    private Boolean isMonoAudioEnabled;
    private Boolean isVoiceOverRunning;
    private Boolean isJailbreak;
    /**
     * Filled from the installKeyboards JSON array and may be null; getJson writes an empty array
     * in that case.
     */
    private List<String> installKeyboards;
    /**
     * Marked transient, so Java serialization skips it and a deserialized instance holds null
     * here. getJson still writes it under the emulatorData key.
     */
    private transient JSONArray emulatorData;

    /**
     * Builds an empty record: the Boolean flags are false and the listed reference fields are
     * null. wifiSleepPolicy is not assigned here and keeps Java's default null.
     */
    public SettingData() {
        this.isRooted = false;
        this.isEmulator = false;
        this.isFromGooglePlay = false;
        this.isClosedCaptionDisplayEnabled = false;
        this.isGuidedAccessEnabled = false;
        this.isInvertColorsEnabled = false;
        this.isMonoAudioEnabled = false;
        this.isVoiceOverRunning = false;
        this.inAppPurchase = false;
        this.isJailbreak = false;
        this.collectTime =null;
        this.developerOptions = null;
        this.installUnknowSource = null;
        this.storePackage = null;
        this.accessibilityEnabled = null;
        this.accessibilitySpeakPassword = null;
        this.locationMode = null;
        this.autoTime = null;
        this.autoTimeZone = null;
        this.stayOnWhilePluggedIn = null;
        this.usbMassStorageEnabled = null;
        this.wifiNetworksAvailableNotificationOn = null;
        this.accelerometerRotation = null;
        this.dateFormat = null;
        this.dtmfToneTypeWhenDialing = null;
        this.dtmfToneWhenDialing = null;
        this.modeRingerStreamAffected = null;
        this.notificationSound = null;
        this.muteStreamsAffected = null;
        this.screenBrightness = null;
        this.screenBrightnessMode = null;
        this.screenOffTimeout = null;
        this.soundEffectsEnabled = null;
        this.textShowPassword = null;
        this.time_12_24 = null;
        this.userRotation = null;
        this.vibrateWhenRinging = null;
        this.labelFontSize = null;
        this.buttonFontSize = null;
        this.smallSystemFontSize = null;
        this.internetConnectType = null;
        this.installKeyboards = null;
        this.emulatorData = null;
    }

    /**
     * Fills the record from a JSONObject, one key per field, with upper-case fallback keys for
     * developerOptions and installUnknowSource. The flags are reset to false before the null
     * check, so a null argument gives the same state as the no-argument constructor.
     */
    public SettingData(JSONObject jsonObject) {
        this.isRooted = false;
        this.isEmulator = false;
        this.isFromGooglePlay = false;
        this.isClosedCaptionDisplayEnabled = false;
        this.isGuidedAccessEnabled = false;
        this.isInvertColorsEnabled = false;
        this.isMonoAudioEnabled = false;
        this.isVoiceOverRunning = false;
        this.inAppPurchase = false;
        this.isJailbreak = false;
        // Returning here leaves every non-Boolean field at null.
        if (jsonObject == null) {
            return;
        }
        // Each key read here is the same key getJson writes for that field, so a rename must be
        // made in both places. The upper-case keys tried below are only read, never written.
        this.collectTime = PgDataUtils.getLongField(jsonObject, "collectTime");
        this.developerOptions = PgDataUtils.getIntField(jsonObject, "developerOptions");
        // The upper-case key is tried only when the camelCase read gives null, so when both keys
        // yield a value the camelCase one wins. Example: if the first read gives null and
        // DEVELOPER_OPTIONS gives 1, the field becomes 1 and getJson later writes
        // "developerOptions": 1.
        if (developerOptions == null)
            developerOptions = PgDataUtils.getIntField(jsonObject, "DEVELOPER_OPTIONS");

        this.installUnknowSource = PgDataUtils.getStringField(jsonObject, "installUnknownSource");
        // Same fallback rule as for developerOptions: INSTALL_UNKNOWN_SOURCE is used only when
        // installUnknownSource gives null.
        if (installUnknowSource == null)
            installUnknowSource = PgDataUtils.getStringField(jsonObject, "INSTALL_UNKNOWN_SOURCE");
        // Each Boolean read passes false as its third argument, the same value the flags were set
        // to above.
        this.isRooted = PgDataUtils.getBooleanField(jsonObject, "isRooted", false);
        this.isEmulator = PgDataUtils.getBooleanField(jsonObject, "isEmulator", false);
        // The key is fromGooglePlay, without the "is" prefix the field name has.
        this.isFromGooglePlay = PgDataUtils.getBooleanField(jsonObject, "fromGooglePlay", false);
        this.storePackage = PgDataUtils.getStringField(jsonObject, "storePackage");
        this.accessibilityEnabled = PgDataUtils.getStringField(jsonObject, "accessibilityEnabled");
        this.accessibilitySpeakPassword = PgDataUtils.getStringField(jsonObject, "accessibilitySpeakPassword");
        // Apart from the two fallbacks above, each read depends only on its own key, so the order
        // of these assignments can change freely.
        this.locationMode = PgDataUtils.getIntField(jsonObject, "locationMode");
        this.autoTime = PgDataUtils.getStringField(jsonObject, "autoTime");
        this.autoTimeZone = PgDataUtils.getStringField(jsonObject, "autoTimeZone");
        this.stayOnWhilePluggedIn = PgDataUtils.getIntField(jsonObject, "stayOnWhilePluggedIn");
        this.usbMassStorageEnabled = PgDataUtils.getIntField(jsonObject, "usbMassStorageEnabled");
        this.wifiNetworksAvailableNotificationOn = PgDataUtils.getStringField(jsonObject, "wifiNetworksAvailableNotificationOn");
        this.accelerometerRotation = PgDataUtils.getStringField(jsonObject, "accelerometerRotation");
        this.dateFormat = PgDataUtils.getStringField(jsonObject, "dateFormat");
        this.dtmfToneTypeWhenDialing = PgDataUtils.getStringField(jsonObject, "dtmfToneTypeWhenDialing");
        this.dtmfToneWhenDialing = PgDataUtils.getStringField(jsonObject, "dtmfToneWhenDialing");
        this.modeRingerStreamAffected = PgDataUtils.getStringField(jsonObject, "modeRingerStreamAffected");
        this.notificationSound = PgDataUtils.getStringField(jsonObject, "notificationSound");
        this.muteStreamsAffected = PgDataUtils.getStringField(jsonObject, "muteStreamsAffected");
        this.screenBrightness = PgDataUtils.getStringField(jsonObject, "screenBrightness");
        this.screenBrightnessMode = PgDataUtils.getStringField(jsonObject, "screenBrightnessMode");
        this.screenOffTimeout = PgDataUtils.getStringField(jsonObject, "screenOffTimeout");
        this.soundEffectsEnabled = PgDataUtils.getStringField(jsonObject, "soundEffectsEnabled");
        this.textShowPassword = PgDataUtils.getStringField(jsonObject, "textShowPassword");
        this.time_12_24 = PgDataUtils.getStringField(jsonObject, "time_12_24");
        this.userRotation = PgDataUtils.getStringField(jsonObject, "userRotation");
        this.vibrateWhenRinging = PgDataUtils.getStringField(jsonObject, "vibrateWhenRinging");
        // The font sizes are read as Double, while the other numeric settings use Integer.
        this.labelFontSize = PgDataUtils.getDoubleField(jsonObject, "labelFontSize");
        this.buttonFontSize = PgDataUtils.getDoubleField(jsonObject, "buttonFontSize");
        this.smallSystemFontSize = PgDataUtils.getDoubleField(jsonObject, "smallSystemFontSize");
        this.wifiSleepPolicy = PgDataUtils.getIntField(jsonObject, "wifiSleepPolicy");
        this.isClosedCaptionDisplayEnabled = PgDataUtils.getBooleanField(jsonObject,"isClosedCaptionDisplayEnabled",false);
        this.isGuidedAccessEnabled = PgDataUtils.getBooleanField(jsonObject,"isGuidedAccessEnabled",false);
        this.isInvertColorsEnabled = PgDataUtils.getBooleanField(jsonObject,"isInvertColorsEnabled",false);
        this.isMonoAudioEnabled = PgDataUtils.getBooleanField(jsonObject,"isMonoAudioEnabled",false);
        this.isVoiceOverRunning = PgDataUtils.getBooleanField(jsonObject,"isVoiceOverRunning",false);
        this.inAppPurchase = PgDataUtils.getBooleanField(jsonObject,"inAppPurchase",false);
        this.internetConnectType = PgDataUtils.getStringField(jsonObject,"internetConnectType");
        this.isJailbreak = PgDataUtils.getBooleanField(jsonObject,"isJailbreak",false);
        // The helper turns installKeyboards into a List<String>, but emulatorData is kept as a
        // JSONArray.
        this.installKeyboards = PgDataUtils.convertJsonArrayToList(jsonObject,"installKeyboards");
        // Stored as returned; getEmulatorData hands out this same reference.
        this.emulatorData = PgDataUtils.getJSONArray(jsonObject,"emulatorData");

    }

    /**
     * Builds a new JSONObject on each call, with one key per field. Fields holding null are left
     * out, because org.json's put with a null value removes the key instead of storing JSON null.
     * installKeyboards is the exception and always appears as an array.
     */
    @Override
    public JSONObject getJson() {
        JSONObject result = new JSONObject();
        // The puts run in the listed order. If any of them throws JSONException, control skips the
        // rest and the object filled so far is returned.
        try {
            // These key names must match what the JSONObject constructor reads; changing one here
            // needs the same change there.
            result.put("developerOptions", developerOptions);
            // Written under installUnknownSource. The upper-case variant the constructor also
            // accepts is never written.
            result.put("installUnknownSource", installUnknowSource);
            result.put("isRooted", isRooted);
            result.put("isEmulator", isEmulator);
            // Written under fromGooglePlay, the key the constructor reads for this field.
            result.put("fromGooglePlay", isFromGooglePlay);
            result.put("storePackage", storePackage);
            result.put("accessibilityEnabled", accessibilityEnabled);
            result.put("accessibilitySpeakPassword", accessibilitySpeakPassword);
            result.put("locationMode", locationMode);
            result.put("autoTime", autoTime);
            result.put("autoTimeZone", autoTimeZone);
            result.put("stayOnWhilePluggedIn", stayOnWhilePluggedIn);
            result.put("usbMassStorageEnabled", usbMassStorageEnabled);
            result.put("wifiNetworksAvailableNotificationOn", wifiNetworksAvailableNotificationOn);
            result.put("accelerometerRotation", accelerometerRotation);
            result.put("dateFormat", dateFormat);
            result.put("dtmfToneTypeWhenDialing", dtmfToneTypeWhenDialing);
            result.put("dtmfToneWhenDialing", dtmfToneWhenDialing);
            result.put("modeRingerStreamAffected", modeRingerStreamAffected);
            result.put("notificationSound", notificationSound);
            result.put("muteStreamsAffected", muteStreamsAffected);
            result.put("screenBrightness", screenBrightness);
            result.put("screenBrightnessMode", screenBrightnessMode);
            result.put("screenOffTimeout", screenOffTimeout);
            result.put("soundEffectsEnabled", soundEffectsEnabled);
            result.put("textShowPassword", textShowPassword);
            result.put("time_12_24", time_12_24);
            result.put("userRotation", userRotation);
            result.put("vibrateWhenRinging", vibrateWhenRinging);
            // For these Double values, org.json's put throws on NaN or infinity. That ends the try
            // block, so this key and every key after it are missing.
            result.put("labelFontSize", labelFontSize);
            result.put("buttonFontSize", buttonFontSize);
            result.put("smallSystemFontSize", smallSystemFontSize);
            result.put("wifiSleepPolicy", wifiSleepPolicy);
            result.put("isClosedCaptionDisplayEnabled",isClosedCaptionDisplayEnabled);
            result.put("isGuidedAccessEnabled",isGuidedAccessEnabled);
            result.put("isInvertColorsEnabled",isInvertColorsEnabled);
            result.put("isMonoAudioEnabled",isMonoAudioEnabled);
            result.put("isVoiceOverRunning",isVoiceOverRunning);
            result.put("inAppPurchase",inAppPurchase);
            result.put("internetConnectType",internetConnectType);
            result.put("isJailbreak",isJailbreak);
            // An absent list and an empty list both become an empty JSON array, so the key is
            // always present. A list ["a", "b"] is written as ["a","b"], in the list's iteration
            // order.
            if (installKeyboards == null || installKeyboards.isEmpty())
                result.put("installKeyboards",new JSONArray());
            else
                result.put("installKeyboards",new JSONArray(installKeyboards));

            // Put last. emulatorData goes in as the stored JSONArray itself, nested under its key,
            // and is left out when null.
            result.put("collectTime",collectTime);
            result.put("emulatorData",emulatorData);


        } catch (JSONException e) {

        }
        // Callers always get a JSONObject, never null, and never a JSONException from this method.
        return result;
    }



    /**
     * Getters return the stored field as it is, which may be null for any setting the input did
     * not supply.
     */
    public String getAccelerometerRotation() {
        return accelerometerRotation;
    }

    public String getAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public String getAccessibilitySpeakPassword() {
        return accessibilitySpeakPassword;
    }

    public String getAutoTime() {
        return autoTime;
    }

    public String getAutoTimeZone() {
        return autoTimeZone;
    }

    public Double getButtonFontSize() {
        return buttonFontSize;
    }

    /**
     * Returns the same value as reading the public collectTime field directly.
     */
    public Long getCollectTime() {
        return collectTime;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Marked deprecated, yet the field is still read by the JSON constructor (with its upper-case
     * fallback) and written by getJson.
     */
    @Deprecated
    public Integer getDeveloperOptions() {
        return developerOptions;
    }

    public String getDtmfToneTypeWhenDialing() {
        return dtmfToneTypeWhenDialing;
    }

    public String getDtmfToneWhenDialing() {
        return dtmfToneWhenDialing;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in the next getJson.
     * After Java deserialization this is null because the field is transient.
     */
    public JSONArray getEmulatorData() {
        return emulatorData;
    }

    public Boolean getInAppPurchase() {
        return inAppPurchase;
    }

    /**
     * Returns the stored list itself. It can be null, and getJson writes null as an empty array.
     */
    public List<String> getInstallKeyboards() {
        return installKeyboards;
    }

    public String getInstallUnknowSource() {
        return installUnknowSource;
    }

    /**
     * Deprecated, but the value is still read from and written to the internetConnectType key.
     */
    @Deprecated
    public String getInternetConnectType() {
        return internetConnectType;
    }

    public Boolean getIsClosedCaptionDisplayEnabled() {
        return isClosedCaptionDisplayEnabled;
    }

    /**
     * getIsEmulator and isEmulator return the same field.
     */
    public Boolean getIsEmulator() {
        return isEmulator;
    }

    /**
     * getIsFromGooglePlay and isFromGooglePlay return the same field.
     */
    public Boolean getIsFromGooglePlay() {
        return isFromGooglePlay;
    }

    public Boolean getIsGuidedAccessEnabled() {
        return isGuidedAccessEnabled;
    }

    public Boolean getIsInvertColorsEnabled() {
        return isInvertColorsEnabled;
    }

    public Boolean getIsJailbreak() {
        return isJailbreak;
    }

    public Boolean getIsMonoAudioEnabled() {
        return isMonoAudioEnabled;
    }

    /**
     * getIsRooted and isRooted return the same field.
     */
    public Boolean getIsRooted() {
        return isRooted;
    }

    public Boolean getIsVoiceOverRunning() {
        return isVoiceOverRunning;
    }

    public Double getLabelFontSize() {
        return labelFontSize;
    }

    public Integer getLocationMode() {
        return locationMode;
    }

    public String getModeRingerStreamAffected() {
        return modeRingerStreamAffected;
    }

    public String getMuteStreamsAffected() {
        return muteStreamsAffected;
    }

    public String getNotificationSound() {
        return notificationSound;
    }

    public String getScreenBrightness() {
        return screenBrightness;
    }

    public String getScreenBrightnessMode() {
        return screenBrightnessMode;
    }

    public String getScreenOffTimeout() {
        return screenOffTimeout;
    }

    public Double getSmallSystemFontSize() {
        return smallSystemFontSize;
    }

    public String getSoundEffectsEnabled() {
        return soundEffectsEnabled;
    }

    public Integer getStayOnWhilePluggedIn() {
        return stayOnWhilePluggedIn;
    }

    public String getStorePackage() {
        return storePackage;
    }

    public String getTextShowPassword() {
        return textShowPassword;
    }

    public String getTime_12_24() {
        return time_12_24;
    }

    public Integer getUsbMassStorageEnabled() {
        return usbMassStorageEnabled;
    }

    public String getUserRotation() {
        return userRotation;
    }

    public String getVibrateWhenRinging() {
        return vibrateWhenRinging;
    }

    public String getWifiNetworksAvailableNotificationOn() {
        return wifiNetworksAvailableNotificationOn;
    }

    public Integer getWifiSleepPolicy() {
        return wifiSleepPolicy;
    }

    /**
     * Same result as getIsEmulator, including null if a setter stored null.
     */
    public Boolean isEmulator() {
        return isEmulator;
    }

    /**
     * Same result as getIsFromGooglePlay.
     */
    public Boolean isFromGooglePlay() {
        return isFromGooglePlay;
    }

    /**
     * Same result as getIsRooted.
     */
    public Boolean isRooted() {
        return isRooted;
    }

    /**
     * Setters store the value without checks, so null is accepted. For every field except
     * installKeyboards, a null value makes getJson leave that key out.
     */
    public void setAccelerometerRotation(
            String accelerometerRotation) {
        this.accelerometerRotation = accelerometerRotation;
    }

    public void setAccessibilityEnabled(String accessibilityEnabled) {
        this.accessibilityEnabled = accessibilityEnabled;
    }

    public void setAccessibilitySpeakPassword(
            String accessibilitySpeakPassword) {
        this.accessibilitySpeakPassword = accessibilitySpeakPassword;
    }

    public void setAutoTime(String autoTime) {
        this.autoTime = autoTime;
    }

    public void setAutoTimeZone(String autoTimeZone) {
        this.autoTimeZone = autoTimeZone;
    }

    public void setButtonFontSize(Double buttonFontSize) {
        this.buttonFontSize = buttonFontSize;
    }

    /**
     * Writes the same field that callers can also reach directly as the public collectTime.
     */
    public void setCollectTime(Long collectTime) {
        this.collectTime = collectTime;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Deprecated
    public void setDeveloperOptions(Integer developerOptions) {
        this.developerOptions = developerOptions;
    }

    public void setDtmfToneTypeWhenDialing(String dtmfToneTypeWhenDialing) {
        this.dtmfToneTypeWhenDialing = dtmfToneTypeWhenDialing;
    }

    public void setDtmfToneWhenDialing(String dtmfToneWhenDialing) {
        this.dtmfToneWhenDialing = dtmfToneWhenDialing;
    }

    /**
     * setEmulator and setIsEmulator both write isEmulator. Passing null leaves the flag null, and
     * getJson then leaves out the isEmulator key.
     */
    public void setEmulator(Boolean emulator) {
        isEmulator = emulator;
    }

    /**
     * The array is kept by reference, so later changes to it by the caller show up here, and Java
     * serialization does not keep it.
     */
    public void setEmulatorData(JSONArray emulatorData) {
        this.emulatorData = emulatorData;
    }

    /**
     * setFromGooglePlay and setIsFromGooglePlay write the same field.
     */
    public void setFromGooglePlay(Boolean fromGooglePlay) {
        isFromGooglePlay = fromGooglePlay;
    }

    public void setInAppPurchase(Boolean inAppPurchase) {
        this.inAppPurchase = inAppPurchase;
    }

    /**
     * The list is kept by reference; null and an empty list give the same output in getJson.
     */
    public void setInstallKeyboards(List<String> installKeyboards) {
        this.installKeyboards = installKeyboards;
    }

    public void setInstallUnknowSource(String installUnknowSource) {
        this.installUnknowSource = installUnknowSource;
    }

    @Deprecated
    public void setInternetConnectType(String internetConnectType) {
        this.internetConnectType = internetConnectType;
    }

    public void setIsClosedCaptionDisplayEnabled(
            Boolean isClosedCaptionDisplayEnabled) {
        this.isClosedCaptionDisplayEnabled = isClosedCaptionDisplayEnabled;
    }

    /**
     * Same effect as setEmulator.
     */
    public void setIsEmulator(Boolean isEmulator) {
        this.isEmulator = isEmulator;
    }

    /**
     * Same effect as setFromGooglePlay.
     */
    public void setIsFromGooglePlay(Boolean isFromGooglePlay) {
        this.isFromGooglePlay = isFromGooglePlay;
    }

    public void setIsGuidedAccessEnabled(Boolean isGuidedAccessEnabled) {
        this.isGuidedAccessEnabled = isGuidedAccessEnabled;
    }

    public void setIsInvertColorsEnabled(Boolean isInvertColorsEnabled) {
        this.isInvertColorsEnabled = isInvertColorsEnabled;
    }

    public void setIsJailbreak(Boolean isJailbreak) {
        this.isJailbreak = isJailbreak;
    }

    public void setIsMonoAudioEnabled(Boolean isMonoAudioEnabled) {
        this.isMonoAudioEnabled = isMonoAudioEnabled;
    }

    /**
     * Same effect as setRooted.
     */
    public void setIsRooted(Boolean isRooted) {
        this.isRooted = isRooted;
    }

    public void setIsVoiceOverRunning(Boolean isVoiceOverRunning) {
        this.isVoiceOverRunning = isVoiceOverRunning;
    }

    public void setLabelFontSize(Double labelFontSize) {
        this.labelFontSize = labelFontSize;
    }

    public void setLocationMode(Integer locationMode) {
        this.locationMode = locationMode;
    }

    public void setModeRingerStreamAffected(String modeRingerStreamAffected) {
        this.modeRingerStreamAffected = modeRingerStreamAffected;
    }

    public void setMuteStreamsAffected(String muteStreamsAffected) {
        this.muteStreamsAffected = muteStreamsAffected;
    }

    public void setNotificationSound(String notificationSound) {
        this.notificationSound = notificationSound;
    }

    /**
     * setRooted and setIsRooted both write isRooted.
     */
    public void setRooted(Boolean rooted) {
        isRooted = rooted;
    }

    public void setScreenBrightness(String screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public void setScreenBrightnessMode(String screenBrightnessMode) {
        this.screenBrightnessMode = screenBrightnessMode;
    }

    public void setScreenOffTimeout(String screenOffTimeout) {
        this.screenOffTimeout = screenOffTimeout;
    }

    public void setSmallSystemFontSize(Double smallSystemFontSize) {
        this.smallSystemFontSize = smallSystemFontSize;
    }

    public void setSoundEffectsEnabled(String soundEffectsEnabled) {
        this.soundEffectsEnabled = soundEffectsEnabled;
    }

    public void setStayOnWhilePluggedIn(Integer stayOnWhilePluggedIn) {
        this.stayOnWhilePluggedIn = stayOnWhilePluggedIn;
    }

    public void setStorePackage(String storePackage) {
        this.storePackage = storePackage;
    }

    public void setTextShowPassword(String textShowPassword) {
        this.textShowPassword = textShowPassword;
    }

    public void setTime_12_24(String time_12_24) {
        this.time_12_24 = time_12_24;
    }

    public void setUsbMassStorageEnabled(Integer usbMassStorageEnabled) {
        this.usbMassStorageEnabled = usbMassStorageEnabled;
    }

    public void setUserRotation(String userRotation) {
        this.userRotation = userRotation;
    }

    public void setVibrateWhenRinging(String vibrateWhenRinging) {
        this.vibrateWhenRinging = vibrateWhenRinging;
    }

    public void setWifiNetworksAvailableNotificationOn(
            String wifiNetworksAvailableNotificationOn) {
        this.wifiNetworksAvailableNotificationOn = wifiNetworksAvailableNotificationOn;
    }

    /**
     * wifiSleepPolicy is set only here or by the JSON constructor; the no-argument constructor
     * leaves it at Java's default null.
     */
    public void setWifiSleepPolicy(Integer wifiSleepPolicy) {
        this.wifiSleepPolicy = wifiSleepPolicy;
    }
}
