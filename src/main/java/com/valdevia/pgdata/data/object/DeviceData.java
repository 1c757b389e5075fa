/*
 * Holds one device's hardware, OS, display, sensor, locale, network and risk-signal attributes as
 * a PgData record, moving them between an org.json JSONObject and typed fields. The JSONObject
 * constructor fills every field in a fixed order through PgDataUtils lookups, trying a second
 * spelling of some keys when the first lookup gives null, and builds nested FileDetail and
 * TamperingInfo objects. getJson goes the other way and writes the fields back under the
 * constructor's primary key names, so its output can be parsed again by the same constructor. Most
 * other members are plain accessors over the shared fields. Two setters add rules: setBootCount
 * turns null into 0, and setFamilyNames keeps fontCount equal to the list size.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jackson leaves out any property whose value is null when it serializes this object; this does
 * not affect getJson, which builds its output by hand.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DeviceData implements Serializable, PgData {
    /**
     * Parsed from the "uuid" key, or from "UUID" when the first lookup gives null; written back
     * only as "uuid".
     */
    private String uuid;
    /**
     * Parsed from "imei" with "IMEI" as the second spelling; getJson writes only "imei".
     */
    private String imei;
    private String androidVersion;
    private String device;
    private String bootloader;
    private String fingerprint;
    private String hardware;
    private String buildId;
    /**
     * Transient, so Java serialization skips both ABI arrays and they come back null after
     * deserialization; they are parsed from camel-case keys first, then from the upper-case
     * underscore keys.
     */
    private transient JSONArray supported32BitAbis;
    private transient JSONArray supported64BitAbis;
    private String tags;
    private Long time;
    private String type;
    private String user;
    private String codename;
    private String incremental;
    private String allowsGeolocationOrigins;
    private String dataRoaming;
    private String defaultInputMethod;
    private String deviceProvisioned;
    private String enableInputMethod;
    private String installNonMarkerApps;
    private String animatorDurationScale;
    /**
     * Starts as false so an object built with the no-arg constructor, or from a null JSONObject,
     * still holds a non-null Boolean; the JSON constructor also passes false as the default when
     * the key is absent.
     */
    private Boolean isBluetoothDiscovery = false; // BOOLEAN
    private String fontScale;
    private String hapticFeedbackEnable;
    private Boolean isSafeMode = false; //BOOLEAN
    private Integer systemAvailableFeaturesCount;
    private Integer systemSharedLibraryNamesCount;
    private Integer availableLocalesCount;
    private String availableLocales;
    private Integer density;
    private Integer densityDpi;
    private Integer scaledDensity;
    private Integer xdpi;
    private Integer ydpi;
    /**
     * The field name keeps the get prefix, so the JSON key is "getTotalBytes" and the accessors
     * are getGetTotalBytes and setGetTotalBytes.
     */
    private Long getTotalBytes;
    private String manufacturer;
    private String brand;
    private String product;
    private String buildDisplay;
    private String board;
    private String model;
    /**
     * Parsed from "ramSize" or, when that lookup gives null, from "RAMsize"; getJson writes only
     * "ramSize".
     */
    private Long ramSize;
    private Long storageSize;
    private Integer screenSize;
    /**
     * Parsed from "screenHeight" or from the second spelling "screenHight"; getJson writes only
     * "screenHeight".
     */
    private Integer screenHeight;
    private Integer screenWidth;
    private String externalStorageExist;
    /**
     * Jackson writes this transient org.json object through JSONObjectSerializer, while Java
     * serialization skips it and leaves it null after deserialization.
     */
    @JsonSerialize(using = JSONObjectSerializer.class)
    private transient JSONObject wifiDeviceInfo;
    private String ringtone;
    private String deviceName;
    private String deviceType;
    private String systemLocale;
    private String defaultTimeZone;
    /**
     * setFamilyNames also updates fontCount; the JSON constructor reads the two from separate
     * keys, so they can disagree after parsing.
     */
    private List<String> familyNames;
    private Integer fontCount;

    /**
     * Serialized by Jackson through JSONObjectSerializer like wifiDeviceInfo, and likewise
     * transient for Java serialization.
     */
    @JsonSerialize(using = JSONObjectSerializer.class)
    private transient JSONObject fontForName;
    private Long collectTime;
    /**
     * Travels under the JSON key "language", not under the field name, both when parsed and in
     * getJson.
     */
    private String devicePrimaryLanguage;
    private List<String> ringtones;

    private String idfa;
    private String deviceCountry;
    private String userInterfaceIdiom;
    private String iosVersion;
    private String baseOS;
    private Integer previewSdk;
    private String securityPath;
    private String buildUnknown;
    private String cpuAbi;
    private String cpuAbi2;
    private String buildHost;
    private String radioVersion;
    private String kindModel;
    private Boolean isMultitaskingSupported=false; //Boolean
    private String systemName;
    private Boolean isPortrait=false; //BOOLEAN
    private Boolean isLandscape=false; //BOOLEAN
    private Boolean isFlat=false; //BOOLEAN
    private String orientation;
    private Boolean isValidInterfaceOrientation=false; //BOOLEAN
    private Boolean isBatteryMonitoringEnabled=false; //BOOLEAN
    private Double batteryLevel;
    private String batteryState;
    private Boolean isProximityMonitoringEnabled=false; //BOOLEAN
    private Boolean proximityState=false; //BOOLEAN
    private Boolean isGeneratingDeviceOrientationNotifications=false; //BOOLEAN
    private Double cpuTemperature;
    private Double batteryTemperature;
    private Long factoryResetTime;
    /**
     * After the JSON constructor with a non-null input this is a list, possibly empty; it stays
     * null only with the no-arg constructor, a null input, or an explicit null from the setter.
     */
    private List<FileDetail> fileDetails;
    /**
     * Starts at 0, the JSON constructor passes 0 as the default, and setBootCount turns null into
     * 0, so only the field initializer path of deserialization can change that.
     */
    private Integer bootCount = 0; //INTEGER

    private Integer bluetoothScanMode;


    //common
    private String browserName;
    private String os;
    private String osVersion;
    private Double longitude;
    private Double latitude;
    /**
     * Starts as an empty set; the JSON constructor replaces it with whatever PgDataUtils builds
     * from the "safe_users" array.
     */
    private Set<String> safeUsers = new HashSet<>();
    /**
     * Maps to the JSON key "IsIncognitoBrowser", with a capital I, in both directions.
     */
    private Boolean incognitoMode = false;  //BOOLEAN
    private Boolean vpnDetected = false;  //BOOLEAN
    private Boolean vmDetected = false;  //BOOLEAN
    private Boolean privacySettingsDetected = false;  //BOOLEAN
    /**
     * The JSON constructor falls back to BotResult.notDetected when "bot_result" gives no value,
     * so a parsed object only has a null here if the setter stores one.
     */
    private BotResult botResult;
    /**
     * Set only when the input JSON carries a "tampering_info" object; getJson writes the key only
     * when this is non-null.
     */
    private TamperingInfo tamperingInfo;
    private String internetConnectType;

    //****** getters & setters *******/

    public Boolean getIsBluetoothDiscovery() {
        return isBluetoothDiscovery;
    }

    public String getDataRoaming() {
        return dataRoaming;
    }

    public String getAnimatorDurationScale() {
        return animatorDurationScale;
    }

    public String getImei() {
        return imei;
    }


    /**
     * Still filled by the JSON constructor from "isSafeMode" and still written by getJson, so
     * callers outside this class can read it through this getter.
     */
    @Deprecated
    public Boolean getIsSafeMode() {
        return isSafeMode;
    }

    public String getAvailableLocales() {
        return availableLocales;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getExternalStorageExist() {
        return externalStorageExist;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    /**
     * Returns the stored JSONObject itself, so changes a caller makes to it show up in this record
     * and in later getJson output.
     */
    public JSONObject getWifiDeviceInfo() {
        return wifiDeviceInfo;
    }

    public String getRingtone() {
        return ringtone;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getAllowsGeolocationOrigins() {
        return allowsGeolocationOrigins;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDefaultInputMethod() {
        return defaultInputMethod;
    }

    public String getDeviceProvisioned() {
        return deviceProvisioned;
    }


    public Integer getBluetoothScanMode() {
        return bluetoothScanMode;
    }

    public void setBluetoothScanMode(Integer bluetoothScanMode) {
        this.bluetoothScanMode = bluetoothScanMode;
    }

    public String getEnableInputMethod() {
        return enableInputMethod;
    }

    public String getInstallNonMarkerApps() {
        return installNonMarkerApps;
    }

    public String getFontScale() {
        return fontScale;
    }

    public String getHapticFeedbackEnable() {
        return hapticFeedbackEnable;
    }

    public Integer getSystemAvailableFeaturesCount() {
        return systemAvailableFeaturesCount;
    }

    public Integer getSystemSharedLibraryNamesCount() {
        return systemSharedLibraryNamesCount;
    }

    public Integer getAvailableLocalesCount() {
        return availableLocalesCount;
    }

    public Integer getDensity() {
        return density;
    }

    public Integer getDensityDpi() {
        return densityDpi;
    }

    public Integer getScaledDensity() {
        return scaledDensity;
    }

    public Integer getXdpi() {
        return xdpi;
    }

    public Integer getYdpi() {
        return ydpi;
    }

    /**
     * Jackson derives the property name "getTotalBytes" from this getter by dropping the first
     * "get".
     */
    public Long getGetTotalBytes() {
        return getTotalBytes;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSecurityPath() {
        return securityPath;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getBoard() {
        return board;
    }

    public String getBuildDisplay() {
        return buildDisplay;
    }

    public String getProduct() {
        return product;
    }

    public String getBuildUnknown() {
        return buildUnknown;
    }

    public String getSystemLocale() {
        return systemLocale;
    }

    public String getDeviceCountry() {
        return deviceCountry;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getBuildHost() {
        return buildHost;
    }

    public String getModel() {
        return model;
    }

    public String getBootloader() {
        return bootloader;
    }

    public String getBrand() {
        return brand;
    }

    public String getTags() {
        return tags;
    }

    public String getRadioVersion() {
        return radioVersion;
    }

    public String getDevice() {
        return device;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getBuildId() {
        return buildId;
    }

    /**
     * Returns the stored array, not a copy; both ABI getters share this behavior.
     */
    public JSONArray getSupported32BitAbis() {
        return supported32BitAbis;
    }

    public JSONArray getSupported64BitAbis() {
        return supported64BitAbis;
    }

    public Long getTime() {
        return time;
    }

    public String getUser() {
        return user;
    }

    public String getCodename() {
        return codename;
    }

    public String getIncremental() {
        return incremental;
    }

    public Integer getPreviewSdk() {
        return previewSdk;
    }

    public String getUserInterfaceIdiom() {
        return userInterfaceIdiom;
    }

    public String getCpuAbi() {
        return cpuAbi;
    }

    public String getHardware() {
        return hardware;
    }

    public String getCpuAbi2() {
        return cpuAbi2;
    }

    public String getKindModel() {
        return kindModel;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public String getBaseOS() {
        return baseOS;
    }

    public String getType() {
        return type;
    }

    public String getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public String getDevicePrimaryLanguage() {
        return devicePrimaryLanguage;
    }

    public List<String> getRingtones() {
        return ringtones;
    }

    public Integer getFontCount() {
        return fontCount;
    }

    public List<String> getFamilyNames() {
        return familyNames;
    }

    public JSONObject getFontForName() {
        return fontForName;
    }

    public String getOrientation() {
        return orientation;
    }

    public Long getCollectTime() {
        return collectTime;
    }

    public Boolean getIsPortrait() {
        return isPortrait;
    }

    public void setIsPortrait(Boolean portrait) {
        isPortrait = portrait;
    }

    public Boolean getIsLandscape() {
        return isLandscape;
    }

    public void setIsLandscape(Boolean landscape) {
        isLandscape = landscape;
    }

    public Boolean getIsFlat() {
        return isFlat;
    }

    public void setIsFlat(Boolean flat) {
        isFlat = flat;
    }

    public Boolean getIsValidInterfaceOrientation() {
        return isValidInterfaceOrientation;
    }

    public void setIsValidInterfaceOrientation(Boolean validInterfaceOrientation) {
        isValidInterfaceOrientation = validInterfaceOrientation;
    }

    public Boolean getIsBatteryMonitoringEnabled() {
        return isBatteryMonitoringEnabled;
    }

    public void setIsBatteryMonitoringEnabled(Boolean batteryMonitoringEnabled) {
        isBatteryMonitoringEnabled = batteryMonitoringEnabled;
    }

    public Double getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public Boolean getIsProximityMonitoringEnabled() {
        return isProximityMonitoringEnabled;
    }

    public void setIsProximityMonitoringEnabled(Boolean proximityMonitoringEnabled) {
        isProximityMonitoringEnabled = proximityMonitoringEnabled;
    }

    public Boolean getProximityState() {
        return proximityState;
    }

    public void setProximityState(Boolean proximityState) {
        this.proximityState = proximityState;
    }

    public Boolean getIsGeneratingDeviceOrientationNotifications() {
        return isGeneratingDeviceOrientationNotifications;
    }

    public void setIsGeneratingDeviceOrientationNotifications(Boolean generatingDeviceOrientationNotifications) {
        isGeneratingDeviceOrientationNotifications = generatingDeviceOrientationNotifications;
    }

    public Double getCpuTemperature() {
        return cpuTemperature;
    }

    public void setCpuTemperature(Double cpuTemperature) {
        this.cpuTemperature = cpuTemperature;
    }

    public Double getBatteryTemperature() {
        return batteryTemperature;
    }

    public void setBatteryTemperature(Double batteryTemperature) {
        this.batteryTemperature = batteryTemperature;
    }

    public Boolean getIsMultitaskingSupported() {
        return isMultitaskingSupported;
    }

    public void setIsMultitaskingSupported(Boolean isMultitaskingSupported) {
        this.isMultitaskingSupported = isMultitaskingSupported;
    }

    public Long getRamSize() {
        return ramSize;
    }

    public Long getStorageSize() {
        return storageSize;
    }

    public Integer getScreenSize() {
        return screenSize;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public Long getFactoryResetTime() {
        return factoryResetTime;
    }

    public void setFactoryResetTime(Long factoryResetTime) {
        this.factoryResetTime = factoryResetTime;
    }

    public List<FileDetail> getFileDetails() {
        return fileDetails;
    }

    public void setFileDetails(List<FileDetail> fileDetails) {
        this.fileDetails = fileDetails;
    }

    public Integer getBootCount() {
        return bootCount;
    }

    /**
     * Normalizes null to 0 so bootCount never becomes null through this setter: setBootCount(null)
     * stores 0, and setBootCount(7) stores 7.
     */
    public void setBootCount(Integer bootCount) {
        this.bootCount = bootCount != null ? bootCount : 0;
    }
    public void setAllowsGeolocationOrigins(String allowsGeolocationOrigins) {
        this.allowsGeolocationOrigins = allowsGeolocationOrigins;
    }

    public void setDataRoaming(String dataRoaming) {
        this.dataRoaming = dataRoaming;
    }

    public void setDefaultInputMethod(String defaultInputMethod) {
        this.defaultInputMethod = defaultInputMethod;
    }

    public void setDeviceProvisioned(String deviceProvisioned) {
        this.deviceProvisioned = deviceProvisioned;
    }

    public void setEnableInputMethod(String enableInputMethod) {
        this.enableInputMethod = enableInputMethod;
    }

    public void setInstallNonMarkerApps(String installNonMarkerApps) {
        this.installNonMarkerApps = installNonMarkerApps;
    }

    public void setAnimatorDurationScale(String animatorDurationScale) {
        this.animatorDurationScale = animatorDurationScale;
    }

    public void setIsBluetoothDiscovery(Boolean bluetoothDiscovery) {
        isBluetoothDiscovery = bluetoothDiscovery;
    }

    public void setFontScale(String fontScale) {
        this.fontScale = fontScale;
    }

    public void setHapticFeedbackEnable(String hapticFeedbackEnable) {
        this.hapticFeedbackEnable = hapticFeedbackEnable;
    }

    /**
     * Still writes the field that getJson puts out under "isSafeMode".
     */
    @Deprecated
    public void setIsSafeMode(Boolean isSafeMode) {
        this.isSafeMode = isSafeMode;
    }

    public void setSystemAvailableFeaturesCount(Integer systemAvailableFeaturesCount) {
        this.systemAvailableFeaturesCount = systemAvailableFeaturesCount;
    }

    public void setSystemSharedLibraryNamesCount(Integer systemSharedLibraryNamesCount) {
        this.systemSharedLibraryNamesCount = systemSharedLibraryNamesCount;
    }

    public void setAvailableLocalesCount(Integer availableLocalesCount) {
        this.availableLocalesCount = availableLocalesCount;
    }

    public void setAvailableLocales(String availableLocales) {
        this.availableLocales = availableLocales;
    }

    public void setDensity(Integer density) {
        this.density = density;
    }

    public void setDensityDpi(Integer densityDpi) {
        this.densityDpi = densityDpi;
    }

    public void setScaledDensity(Integer scaledDensity) {
        this.scaledDensity = scaledDensity;
    }

    public void setXdpi(Integer xdpi) {
        this.xdpi = xdpi;
    }

    public void setYdpi(Integer ydpi) {
        this.ydpi = ydpi;
    }

    public void setGetTotalBytes(Long getTotalBytes) {
        this.getTotalBytes = getTotalBytes;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setBuildDisplay(String buildDisplay) {
        this.buildDisplay = buildDisplay;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRamSize(Long ramSize) {
        this.ramSize = ramSize;
    }

    public void setStorageSize(Long storageSize) {
        this.storageSize = storageSize;
    }

    public void setScreenSize(Integer screenSize) {
        this.screenSize = screenSize;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setExternalStorageExist(String externalStorageExist) {
        this.externalStorageExist = externalStorageExist;
    }

    public void setWifiDeviceInfo(JSONObject wifiDeviceInfo) {
        this.wifiDeviceInfo = wifiDeviceInfo;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSystemLocale(String systemLocale) {
        this.systemLocale = systemLocale;
    }

    public void setDefaultTimeZone(String defaultTimeZone) {
        this.defaultTimeZone = defaultTimeZone;
    }

    public void setFontCount(Integer fontCount) {
        this.fontCount = fontCount;
    }

    public void setFontForName(JSONObject fontForName) {
        this.fontForName = fontForName;
    }

    public void setCollectTime(Long collectTime) {
        this.collectTime = collectTime;
    }

    public void setDevicePrimaryLanguage(String devicePrimaryLanguage) {
        this.devicePrimaryLanguage = devicePrimaryLanguage;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setDeviceCountry(String deviceCountry) {
        this.deviceCountry = deviceCountry;
    }

    public void setUserInterfaceIdiom(String userInterfaceIdiom) {
        this.userInterfaceIdiom = userInterfaceIdiom;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setBaseOS(String baseOS) {
        this.baseOS = baseOS;
    }

    public void setPreviewSdk(Integer previewSdk) {
        this.previewSdk = previewSdk;
    }

    public void setSecurityPath(String securityPath) {
        this.securityPath = securityPath;
    }

    public void setBuildUnknown(String buildUnknown) {
        this.buildUnknown = buildUnknown;
    }

    public void setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
    }

    public void setCpuAbi2(String cpuAbi2) {
        this.cpuAbi2 = cpuAbi2;
    }

    public void setBuildHost(String buildHost) {
        this.buildHost = buildHost;
    }

    public void setRadioVersion(String radioVersion) {
        this.radioVersion = radioVersion;
    }

    public void setKindModel(String kindModel) {
        this.kindModel = kindModel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setBootloader(String bootloader) {
        this.bootloader = bootloader;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setSupported32BitAbis(JSONArray supported32BitAbis) {
        this.supported32BitAbis = supported32BitAbis;
    }

    public void setSupported64BitAbis(JSONArray supported64BitAbis) {
        this.supported64BitAbis = supported64BitAbis;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setIncremental(String incremental) {
        this.incremental = incremental;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setRingtones(List<String> ringtones) {
        this.ringtones = ringtones;
    }

    /**
     * Keeps fontCount equal to the list size: three family names give fontCount 3, and null gives
     * 0, so calling this after the JSON constructor overwrites any "fontCount" read from the
     * input.
     */
    public void setFamilyNames(List<String> familyNames) {
        this.familyNames = familyNames;
        this.fontCount = familyNames==null?0:familyNames.size();
    }

    /**
     * Builds FileDetail objects from the JSON array at key; the result is never null, so the
     * constructor can store it directly into fileDetails.
     */
    private List<FileDetail> getFileDetailFromJsonArray(JSONObject json, String key) {
        List<FileDetail> fileDetails = new ArrayList<>();
        // An absent key gives an empty list rather than null.
        if (json.has(key)) {
            // A JSONException, such as the value not being an array, ends parsing early and the
            // method returns the entries built so far.
            try {

                JSONArray fileDetailsJSON = json.getJSONArray(key);
                for (int i = 0; i < fileDetailsJSON.length(); i++) {
                    // If element 1 of a two-element array is not an object, this call throws and
                    // the result holds only the FileDetail built from element 0.
                    JSONObject fileDetail = fileDetailsJSON.getJSONObject(i);
                    FileDetail curFileDetail = new FileDetail(fileDetail);
                    fileDetails.add(curFileDetail);
                }
            } catch (JSONException e) {
            }
        }
        return fileDetails;
    }

    /**
     * Fields keep their initializers: the Boolean flags are false, bootCount is 0, safeUsers is an
     * empty set, and everything else is null.
     */
    public DeviceData() {
        super();
    }

    /**
     * Reads every field from json in a fixed order; for keys with two spellings the second is
     * tried only when the first gives null, so when both are present the first spelling wins.
     */
    public DeviceData(JSONObject json) {
        super();
        // A null input leaves the same defaults as the no-arg constructor instead of failing.
        if(json==null){
            return;
        }
        this.collectTime =  PgDataUtils.getLongField(json,"collectTime");
        this.uuid =PgDataUtils.getStringField(json,"uuid");
        // With input {"UUID":"a1"} the "uuid" lookup gives null, this branch reads "UUID", and
        // uuid becomes "a1".
        if(this.uuid ==null){
            this.uuid =PgDataUtils.getStringField(json,"UUID");
        }
        this.imei = PgDataUtils.getStringField(json,"imei");
        if(this.imei==null){
            this.imei = PgDataUtils.getStringField(json,"IMEI");
        }
        this.androidVersion =PgDataUtils.getStringField(json,"androidVersion");
        if(this.androidVersion ==null){
            // The second spelling contains a space, "android version"; getJson writes only
            // "androidVersion".
            this.androidVersion = PgDataUtils.getStringField(json,"android version");
        }
        this.device =PgDataUtils.getStringField(json,"device");
        this.bootloader =PgDataUtils.getStringField(json,"bootloader");
        this.fingerprint =PgDataUtils.getStringField(json,"fingerprint");
        this.hardware =PgDataUtils.getStringField(json,"hardware");
        this.buildId =PgDataUtils.getStringField(json,"buildId");
        // Uses the key "id" as the second spelling for buildId.
        if(this.buildId==null){
            this.buildId =PgDataUtils.getStringField(json,"id");
        }
        this.supported32BitAbis =PgDataUtils.getJSONArray(json,"supported32BitAbis");
        if(this.supported32BitAbis ==null) {
            this.supported32BitAbis = PgDataUtils.getJSONArray(json, "SUPPORTED_32_BIT_ABIS");
        }
        this.supported64BitAbis =PgDataUtils.getJSONArray(json,"supported64BitAbis");
        if(this.supported64BitAbis ==null) {
            this.supported64BitAbis = PgDataUtils.getJSONArray(json, "SUPPORTED_64_BIT_ABIS");
        }
        this.tags =PgDataUtils.getStringField(json,"tags");
        this.time = PgDataUtils.getLongField(json,"time");
        this.type =PgDataUtils.getStringField(json,"type");
        this.user =PgDataUtils.getStringField(json,"user");
        this.codename =PgDataUtils.getStringField(json,"codename");
        this.incremental =PgDataUtils.getStringField(json,"incremental");
        this.allowsGeolocationOrigins =PgDataUtils.getStringField(json,"allowsGeolocationOrigins");
        this.dataRoaming =PgDataUtils.getStringField(json,"dataRoaming");
        this.defaultInputMethod =PgDataUtils.getStringField(json,"defaultInputMethod");
        this.deviceProvisioned =PgDataUtils.getStringField(json,"deviceProvisioned");
        this.enableInputMethod =PgDataUtils.getStringField(json,"enableInputMethod");
        this.installNonMarkerApps =PgDataUtils.getStringField(json,"installNonMarkerApps");
        this.animatorDurationScale =PgDataUtils.getStringField(json,"animatorDurationScale");
        // Every Boolean read passes false as the default, so a missing flag is stored as false,
        // the same value as the field initializer.
        this.isBluetoothDiscovery =PgDataUtils.getBooleanField(json,"isBluetoothDiscovery",false);
        this.fontScale =PgDataUtils.getStringField(json,"fontScale" );
        this.hapticFeedbackEnable =PgDataUtils.getStringField(json,"hapticFeedbackEnable");
        this.isSafeMode = PgDataUtils.getBooleanField(json,"isSafeMode" ,false);
        // The count fields take whatever getIntField returns; unlike bootCount, no default is
        // passed here.
        this.systemAvailableFeaturesCount = PgDataUtils.getIntField(json,"systemAvailableFeaturesCount"); //INT
        this.systemSharedLibraryNamesCount = PgDataUtils.getIntField(json,"systemSharedLibraryNamesCount"); // INT
        this.availableLocalesCount = PgDataUtils.getIntField(json,"availableLocalesCount"); //INT
        this.availableLocales =PgDataUtils.getStringField(json,"availableLocales");
        this.density = PgDataUtils.getIntField(json,"density"); // INT
        this.densityDpi = PgDataUtils.getIntField(json,"densityDpi");//INT
        this.scaledDensity = PgDataUtils.getIntField(json,"scaledDensity");//INT
        this.xdpi = PgDataUtils.getIntField(json,"xdpi");//INT
        this.ydpi = PgDataUtils.getIntField(json,"ydpi");//INT
        this.getTotalBytes = PgDataUtils.getLongField(json,"getTotalBytes");//LONG
        this.manufacturer =PgDataUtils.getStringField(json,"manufacturer");
        this.brand =PgDataUtils.getStringField(json,"brand");
        this.product =PgDataUtils.getStringField(json,"product");
        this.buildDisplay =PgDataUtils.getStringField(json,"buildDisplay");
        // Uses "build_display" as the second spelling for buildDisplay.
        if(this.buildDisplay ==null){
            this.buildDisplay =PgDataUtils.getStringField(json,"build_display");
        }
        this.board =PgDataUtils.getStringField(json,"board");
        this.model =PgDataUtils.getStringField(json,"model");
        this.ramSize = PgDataUtils.getLongField(json,"ramSize");//LONG
        if(this.ramSize ==null) {
            this.ramSize = PgDataUtils.getLongField(json, "RAMsize");//LONG
        }
        this.storageSize = PgDataUtils.getLongField(json,"storageSize");//LONG
        this.screenSize = PgDataUtils.getIntField(json,"screenSize");// INT
        this.screenHeight = PgDataUtils.getIntField(json,"screenHeight");// INT
        if(this.screenHeight ==null) {
            this.screenHeight = PgDataUtils.getIntField(json, "screenHight");// INT
        }
        this.screenWidth = PgDataUtils.getIntField(json,"screenWidth");// INT
        this.externalStorageExist =PgDataUtils.getStringField(json,"externalStorageExist");
        this.wifiDeviceInfo =PgDataUtils.getJSONObjectField(json,"wifiDeviceInfo");
        this.ringtone =PgDataUtils.getStringField(json,"ringtone" );
        this.deviceName =PgDataUtils.getStringField(json,"deviceName");
        this.deviceType =PgDataUtils.getStringField(json,"deviceType");
        this.systemLocale =PgDataUtils.getStringField(json,"systemLocale");
        this.defaultTimeZone =PgDataUtils.getStringField(json,"defaultTimeZone");
        // familyNames and fontCount are read straight from their own keys, not through
        // setFamilyNames, so an input with three family names and "fontCount":5 keeps 5.
        this.familyNames =PgDataUtils.convertJsonArrayToList(json,"familyNames");
        this.fontCount = PgDataUtils.getIntField(json,"fontCount");//INT
        this.fontForName =PgDataUtils.getJSONObjectField(json,"fontForName");
        // The JSON key is "language", which getJson also writes for this field.
        this.devicePrimaryLanguage =PgDataUtils.getStringField(json,"language");
        this.ringtones =PgDataUtils.convertJsonArrayToList(json,"ringtones");
        this.idfa =PgDataUtils.getStringField(json,"idfa");
        this.deviceCountry =PgDataUtils.getStringField(json,"deviceCountry");
        this.userInterfaceIdiom =PgDataUtils.getStringField(json,"userInterfaceIdiom");
        this.iosVersion =PgDataUtils.getStringField(json,"iosVersion");
        this.baseOS =PgDataUtils.getStringField(json,"baseOS");
        this.previewSdk = PgDataUtils.getIntField(json,"previewSdk");// INT
        this.securityPath =PgDataUtils.getStringField(json,"securityPath");
        this.buildUnknown =PgDataUtils.getStringField(json,"buildUnknown");
        this.cpuAbi =PgDataUtils.getStringField(json,"cpuAbi");
        this.cpuAbi2 =PgDataUtils.getStringField(json,"cpuAbi2");
        this.buildHost =PgDataUtils.getStringField(json,"buildHost");
        this.radioVersion =PgDataUtils.getStringField(json,"radioVersion");
        this.kindModel =PgDataUtils.getStringField(json,"kindModel" );
        this.isMultitaskingSupported = PgDataUtils.getBooleanField(json,"isMultitaskingSupported",false);//BOOL
        this.systemName =PgDataUtils.getStringField(json,"systemName");
        this.isPortrait =PgDataUtils.getBooleanField(json,"isPortrait",false);
        this.isLandscape =PgDataUtils.getBooleanField(json,"isLandscape",false);
        this.isFlat =PgDataUtils.getBooleanField(json,"isFlat",false);
        this.orientation =PgDataUtils.getStringField(json,"orientation");
        this.isValidInterfaceOrientation =PgDataUtils.getBooleanField(json,"isValidInterfaceOrientation",false);
        this.isBatteryMonitoringEnabled =PgDataUtils.getBooleanField(json,"isBatteryMonitoringEnabled",false);
        this.batteryLevel =PgDataUtils.getDoubleField(json,"batteryLevel");//Double
        this.batteryState =PgDataUtils.getStringField(json,"batteryState");
        this.isProximityMonitoringEnabled =PgDataUtils.getBooleanField(json,"isProximityMonitoringEnabled",false);
        this.proximityState =PgDataUtils.getBooleanField(json,"proximityState",false);
        this.isGeneratingDeviceOrientationNotifications =PgDataUtils.getBooleanField(json,"isGeneratingDeviceOrientationNotifications",false);
        this.cpuTemperature =PgDataUtils.getDoubleField(json,"cpuTemperature");
        this.batteryTemperature =PgDataUtils.getDoubleField(json,"batteryTemperature");
        this.cpuTemperature =PgDataUtils.getDoubleField(json,"cpuTemperature");
        this.batteryTemperature =PgDataUtils.getDoubleField(json,"batteryTemperature");
        this.factoryResetTime =PgDataUtils.getLongField(json,"factoryResetTime");//LONG
        // Delegates to the helper, which gives an empty list when "fileDetails" is absent or not
        // an array.
        this.fileDetails =getFileDetailFromJsonArray(json,"fileDetails");
        // This overload supplies 0 as the default for a missing bootCount.
        this.bootCount = PgDataUtils.getIntField(json,"bootCount", 0);// INT
        this.bluetoothScanMode = PgDataUtils.getIntField(json,"bluetoothScanMode");// INT
        this.browserName =PgDataUtils.getStringField(json,"browserName" );
        this.os =PgDataUtils.getStringField(json,"os");
        this.osVersion =PgDataUtils.getStringField(json,"osVersion");
        this.longitude =PgDataUtils.getDoubleField(json,"longitude");//Double
        this.latitude = PgDataUtils.getDoubleField(json,"latitude");//Double
        // The JSON key "safe_users" is snake case, unlike most keys read above.
        this.safeUsers = PgDataUtils.convertJsonArrayToSet(json,"safe_users");
        this.incognitoMode =PgDataUtils.getBooleanField(json,"IsIncognitoBrowser",false);
        // The enum lookup falls back to BotResult.notDetected when the value gives no constant.
        this.botResult =PgDataUtils.getEnumField(json,"bot_result",BotResult.class,BotResult.notDetected);
        // The three detection flags come from snake-case keys ending in "_result" and default to
        // false.
        this.vpnDetected =PgDataUtils.getBooleanField(json,"vpn_result",false);
        this.vmDetected =PgDataUtils.getBooleanField(json,"vm_result",false);
        this.privacySettingsDetected =PgDataUtils.getBooleanField(json,"privacy_setting_result",false);
        try {
            // The nested object is built only when the key exists; otherwise tamperingInfo stays
            // null.
            if (json.has("tampering_info")) {
                this.tamperingInfo =  new TamperingInfo(json.getJSONObject("tampering_info"));
            }
        }
        catch (Throwable thrown){
            // Throws whatever TamperingInfo or getJSONObject raised, checked or not, without
            // wrapping; the constructor then ends and the caller gets no object.
            throw rethrow(thrown);
        }
        // Read after the tampering block, so this line runs only when that block did not throw.
        this.internetConnectType = PgDataUtils.getStringField(json,"internetConnectType");

    }

    // Propagates a checked exception without declaring it on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees
        // that branch end, and the method itself never returns.
        throw (T) thrown;
    }



    /**
     * Converts each FileDetail to its JSON form in list order; a null list gives an empty list, so
     * getJson always writes "fileDetails".
     */
    private ArrayList<JSONObject> getFileDetails(List<FileDetail> fileDetails) {
        ArrayList<JSONObject> jsonFileDetails = new ArrayList<>();
        if(fileDetails!=null){
            for (FileDetail curFileDetail : fileDetails) {
                jsonFileDetails.add(curFileDetail.getJson());
            }
        }
        return jsonFileDetails;
    }
    /**
     * Builds a new JSONObject on each call using the constructor's primary key names; org.json
     * drops a key when its value is null, so unset fields do not appear in the output.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            // The two string lists are added only when non-null and are copied into new JSONArray
            // objects, so later changes to the lists do not reach the returned JSON.
            if (familyNames != null) {
                json.put("familyNames", new JSONArray(familyNames));
            }
            if (ringtones != null) {
                json.put("ringtones", new JSONArray(ringtones));
            }
            ArrayList<JSONObject> fileDetailJsonArray = getFileDetails(fileDetails);
            // Written even when there are no file details, as an empty array.
            json.put("fileDetails", new JSONArray(fileDetailJsonArray));

            // fontCount is written as stored, which can differ from the familyNames size if the
            // value came from the JSON constructor.
            json.put("fontCount", fontCount);
            json.put("uuid", uuid);
            json.put("imei", imei);
            json.put("androidVersion", androidVersion);
            json.put("device", device);
            json.put("bootloader", bootloader);
            json.put("fingerprint", fingerprint);
            json.put("hardware", hardware);
            json.put("buildId", buildId);
            // The ABI arrays, wifiDeviceInfo and fontForName are put by reference, so the returned
            // JSON shares those objects with this record.
            json.put("supported32BitAbis", supported32BitAbis);
            json.put("supported64BitAbis", supported64BitAbis);
            json.put("tags", tags);
            json.put("time", time);
            json.put("type", type);
            json.put("user", user);
            json.put("codename", codename);
            json.put("incremental", incremental);
            json.put("allowsGeolocationOrigins", allowsGeolocationOrigins);
            json.put("dataRoaming", dataRoaming);
            json.put("defaultInputMethod", defaultInputMethod);
            json.put("deviceProvisioned", deviceProvisioned);
            json.put("enableInputMethod", enableInputMethod);
            json.put("installNonMarkerApps", installNonMarkerApps);
            json.put("animatorDurationScale", animatorDurationScale);
            json.put("isBluetoothDiscovery", isBluetoothDiscovery);
            json.put("fontScale", fontScale);
            json.put("hapticFeedbackEnable", hapticFeedbackEnable);
            json.put("isSafeMode", isSafeMode);
            json.put("systemAvailableFeaturesCount", systemAvailableFeaturesCount);
            json.put("systemSharedLibraryNamesCount", systemSharedLibraryNamesCount);
            json.put("availableLocalesCount", availableLocalesCount);
            json.put("availableLocales", availableLocales);
            json.put("density", density);
            json.put("densityDpi", densityDpi);
            json.put("scaledDensity", scaledDensity);
            json.put("xdpi", xdpi);
            json.put("ydpi", ydpi);
            json.put("getTotalBytes", getTotalBytes);
            json.put("manufacturer", manufacturer);
            json.put("brand", brand);
            json.put("product", product);
            json.put("buildDisplay", buildDisplay);
            json.put("board", board);
            json.put("model", model);
            json.put("ramSize", ramSize);
            json.put("storageSize", storageSize);
            json.put("screenSize", screenSize);
            json.put("screenHeight", screenHeight);
            json.put("screenWidth", screenWidth);
            json.put("externalStorageExist", externalStorageExist);
            json.put("wifiDeviceInfo", wifiDeviceInfo);
            json.put("ringtone", ringtone);
            json.put("deviceName", deviceName);
            json.put("deviceType", deviceType);
            json.put("systemLocale", systemLocale);
            json.put("defaultTimeZone", defaultTimeZone);
            json.put("fontForName", fontForName);
            json.put("collectTime", collectTime);
            // Written under "language" so the JSON constructor can read it back into
            // devicePrimaryLanguage.
            json.put("language", devicePrimaryLanguage);
            json.put("idfa", idfa);
            json.put("deviceCountry", deviceCountry);
            json.put("userInterfaceIdiom", userInterfaceIdiom);
            json.put("iosVersion", iosVersion);
            json.put("baseOS", baseOS);
            json.put("previewSdk", previewSdk);
            json.put("securityPath", securityPath);
            json.put("buildUnknown", buildUnknown);
            json.put("cpuAbi", cpuAbi);
            json.put("cpuAbi2", cpuAbi2);
            json.put("buildHost", buildHost);
            json.put("radioVersion", radioVersion);
            json.put("kindModel", kindModel);
            json.put("isMultitaskingSupported", isMultitaskingSupported);
            json.put("systemName", systemName);
            json.put("isPortrait", isPortrait);
            json.put("isLandscape", isLandscape);
            json.put("isFlat", isFlat);
            json.put("orientation", orientation);
            json.put("isValidInterfaceOrientation", isValidInterfaceOrientation);
            json.put("isBatteryMonitoringEnabled", isBatteryMonitoringEnabled);
            // org.json rejects NaN and infinite doubles: a batteryLevel of NaN makes this put
            // throw JSONException, control jumps to the catch, and this key and every key after it
            // in this method are missing from the result.
            json.put("batteryLevel", batteryLevel);
            json.put("batteryState", batteryState);
            json.put("isProximityMonitoringEnabled", isProximityMonitoringEnabled);
            json.put("proximityState", proximityState);
            json.put("isGeneratingDeviceOrientationNotifications", isGeneratingDeviceOrientationNotifications);
            json.put("cpuTemperature", cpuTemperature);
            json.put("batteryTemperature", batteryTemperature);
            json.put("factoryResetTime", factoryResetTime);


            json.put("bootCount", bootCount);
            json.put("bluetoothScanMode", bluetoothScanMode);
            json.put("browserName", browserName);
            json.put("os", os);
            json.put("osVersion", osVersion);
            json.put("longitude", longitude);
            json.put("latitude", latitude);

            // Keys from here on use the snake-case or capitalized names that the constructor
            // reads, so the flags and bot result survive a round trip.
            json.put("IsIncognitoBrowser", incognitoMode);
            json.put("bot_result", botResult);
            json.put("vpn_result", vpnDetected);
            json.put("privacy_setting_result", privacySettingsDetected);
            json.put("vm_result", vmDetected);
            json.put("internetConnectType", internetConnectType);
            if(tamperingInfo!=null){
                // The nested object is written through TamperingInfo's own getJson.
                json.put("tampering_info", tamperingInfo.getJson());
            }


            // Copies the set into a new array in the set's iteration order; an empty set adds no
            // "safe_users" key at all.
            JSONArray safeUsersJson = new JSONArray();
            for (String curSafeUser : safeUsers) {
                safeUsersJson.put(curSafeUser);
            }
            if (safeUsersJson.length() > 0) {
                json.put("safe_users", safeUsersJson);
            }
        }
        catch(JSONException e) {

        }
        // If any put threw, the caught exception is dropped and the object holds only the keys
        // added before the failure.
        return json;
    }

    /**
     * Returns the live set, so adding to it changes the "safe_users" array that later getJson
     * calls write.
     */
    public Set<String> getSafeUsers(){
        return this.safeUsers;
    }
    /**
     * Stores the given set itself, and getJson later iterates this exact set.
     */
    public void setSafeUsers( Set<String> safe_users){
        this.safeUsers = safe_users;
    }

    public BotResult getBotResult() {
        return botResult;
    }

    /**
     * Stores the value as given; unlike the JSON constructor, this setter applies no notDetected
     * default.
     */
    public void setBotResult(BotResult botResult) {
        this.botResult = botResult;
    }

    public void setIncognitoMode(Boolean incognitoMode) {
        this.incognitoMode = incognitoMode;
    }

    public Boolean getIncognitoMode() {
        return incognitoMode;
    }

    public Boolean getVpnDetected() {
        return vpnDetected;
    }

    /**
     * These setters store null as given, unlike the constructor, which always passes false as the
     * default.
     */
    public void setVpnDetected(Boolean vpnDetected) {
        this.vpnDetected = vpnDetected;
    }

    public Boolean getPrivacySettingsDetected() {
        return privacySettingsDetected;
    }

    public void setPrivacySettingsDetected(Boolean privacySettingsDetected) {
        this.privacySettingsDetected = privacySettingsDetected;
    }

    public Boolean getVmDetected() {
        return vmDetected;
    }

    public void setVmDetected(Boolean vmDetected) {
        this.vmDetected = vmDetected;
    }

    public String getBrowserName() {
        return browserName;
    }

    public void setBrowserName(String browserName) {
        this.browserName = browserName;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Longitude and latitude are parsed with getDoubleField and written by getJson under the same
     * names, so a non-finite value here ends getJson early, as batteryLevel does.
     */
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public TamperingInfo getTamperingInfo() {
        return tamperingInfo;
    }

    /**
     * A non-null value makes getJson add a "tampering_info" object built by TamperingInfo.getJson.
     */
    public void setTamperingInfo(TamperingInfo tamperingInfo) {
        this.tamperingInfo = tamperingInfo;
    }

    public String getInternetConnectType() {
        return internetConnectType;
    }

    /**
     * Written by getJson under "internetConnectType", the same key the constructor reads last.
     */
    public void setInternetConnectType(String internetConnectType) {
        this.internetConnectType = internetConnectType;
    }
}
