/*
 * Carries a snapshot of SIM and telephony properties and converts it to and from an org.json
 * JSONObject. The JSONObject constructor copies each known key into a field, and getJson writes
 * the same keys back, so a round trip keeps the key names. Three fields use different keys:
 * simSerial is "serial", simIso is "countryIso" and networkIso is "networkCountryIso". The eSIM
 * entries travel as a JSON array, converted one element at a time through ESimInfo's JSONObject
 * constructor and its getJson. Most values, the yes/no style flags included, are kept as Strings;
 * simState, collectTime, the radio-technology object and the eSIM list are not.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jackson leaves out null properties when it writes this object; getJson builds its output through
 * org.json instead, so this annotation does not affect it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SimData implements Serializable, PgData {


    private String simSerial;
    private String groupIdentifierLevel1;
    private String networkOperator;
    private String networkOperatorName;
    private String networkType;
    private String phoneCount;
    private String simOperatorName;
    private String isHearingAidCompatibilitySupported;
    private String isNetworkRoaming;
    private String isTtyModeSupported;
    private String isVoiceCapable;
    private String isWorldPhone;
    private String imsi;
    private String simIso;
    private String simOperator;
    private String phoneNumber;
    private String networkIso;
    /**
     * A boxed Integer, so it can hold null; getJson's put then leaves the simState key out instead
     * of writing a number.
     */
    Integer simState;
    private String serialBuild;
    private String hasIccCard;
    private String callState;

    /**
     * transient keeps this JSONObject out of Java serialization, so it is null after an object is
     * restored that way; the annotation names the serializer Jackson is to use for it.
     */
    @JsonSerialize(using = JSONObjectSerializer.class)
    private transient JSONObject iOSRadioAccessTechnology;

    /**
     * Public as well as reachable through its getter and setter, so callers may read or change it
     * directly.
     */
    public Long collectTime;
    /**
     * Null when the source JSON had no eSimInfo key, and a list (possibly empty or partial) when
     * the key was present; getJson keeps that difference as an absent key versus an array.
     */
    private List<ESimInfo> eSimInfos;
    private String voiceServiceState;

    public SimData(){}

    public SimData(JSONObject json){

        // A null source leaves every field null instead of throwing, which gives an object that
        // getJson turns into an empty JSONObject.
        if(json == null)
            return;

        groupIdentifierLevel1 = PgDataUtils.getStringField(json, "groupIdentifierLevel1");
        networkOperator = PgDataUtils.getStringField(json, "networkOperator");
        networkOperatorName = PgDataUtils.getStringField(json, "networkOperatorName");
        networkType = PgDataUtils.getStringField(json, "networkType");
        phoneCount = PgDataUtils.getStringField(json, "phoneCount");
        simOperatorName = PgDataUtils.getStringField(json, "simOperatorName");
        isHearingAidCompatibilitySupported = PgDataUtils.getStringField(json, "isHearingAidCompatibilitySupported");
        isNetworkRoaming = PgDataUtils.getStringField(json, "isNetworkRoaming");
        isTtyModeSupported = PgDataUtils.getStringField(json, "isTtyModeSupported");
        isVoiceCapable = PgDataUtils.getStringField(json, "isVoiceCapable");
        isWorldPhone = PgDataUtils.getStringField(json, "isWorldPhone");
        imsi = PgDataUtils.getStringField(json, "imsi");
        // fall back to the upper-case key
        if(imsi == null) imsi = PgDataUtils.getStringField(json, "IMSI");
        simSerial = PgDataUtils.getStringField(json, "serial");
        simIso = PgDataUtils.getStringField(json, "countryIso");
        simOperator = PgDataUtils.getStringField(json, "simOperator");
        phoneNumber = PgDataUtils.getStringField(json, "phoneNumber");
        networkIso = PgDataUtils.getStringField(json, "networkCountryIso");
        simState = PgDataUtils.getIntField(json, "simState");
        serialBuild = PgDataUtils.getStringField(json, "serialBuild");
        hasIccCard = PgDataUtils.getStringField(json, "hasIccCard");
        iOSRadioAccessTechnology = PgDataUtils.getJSONObjectField(json, "iOSRadioAccessTechnology");
        collectTime = PgDataUtils.getLongField(json, "collectTime");
        // The helper below decides between null and an empty list; see its comment for how bad
        // entries are handled.
        eSimInfos =  getESimInfoFromJsonArray(json,"eSimInfo");
        callState = PgDataUtils.getStringField(json, "callState");
        voiceServiceState = PgDataUtils.getStringField(json, "voiceServiceState");
    }

    @Override
    public JSONObject getJson() {
        // Builds a new JSONObject on each call. org.json's put removes the key when given a null
        // value, so any field that is null is absent from the result rather than written as JSON
        // null.
        JSONObject data = new JSONObject();
        // If any put throws JSONException, the remaining puts are skipped and the partly filled
        // object is still returned.
        try {
            // This local list shadows the field. A null field list gives null here and so no
            // eSimInfo key; an empty field list gives an empty array.
            ArrayList<JSONObject> eSimInfos = getESimInfoPG(this.eSimInfos);
            // For a field list of two ESimInfo entries, the output holds eSimInfo as a two-element
            // array of their getJson results, in list order.
            data.put("eSimInfo", eSimInfos != null ? new JSONArray(eSimInfos) : null);
            data.put("callState",callState);
            data.put("voiceServiceState",voiceServiceState);
            data.put("groupIdentifierLevel1", groupIdentifierLevel1);
            data.put("networkOperator", networkOperator);
            data.put("networkOperatorName", networkOperatorName);
            data.put("networkType", networkType);
            data.put("phoneCount", phoneCount);
            data.put("simOperatorName", simOperatorName);
            data.put("isHearingAidCompatibilitySupported", isHearingAidCompatibilitySupported);
            data.put("isNetworkRoaming", isNetworkRoaming);
            data.put("isTtyModeSupported", isTtyModeSupported);
            data.put("isVoiceCapable", isVoiceCapable);
            data.put("isWorldPhone", isWorldPhone);
            data.put("imsi", imsi);
            data.put("serial", simSerial);
            data.put("countryIso", simIso);
            data.put("simOperator", simOperator);
            data.put("phoneNumber", phoneNumber);
            data.put("networkCountryIso", networkIso);
            data.put("simState", simState);
            data.put("serialBuild", serialBuild);
            data.put("hasIccCard", hasIccCard);
            data.put("iOSRadioAccessTechnology", iOSRadioAccessTechnology);
            data.put("collectTime", collectTime);
        } catch (JSONException e) {
        }
        return data;
    }

    /**
     * Maps each ESimInfo to its getJson result, keeping list order. A null input yields null,
     * which lets getJson drop the key.
     */
    private ArrayList<JSONObject> getESimInfoPG(List<ESimInfo> eSimInfos) {
        if(eSimInfos != null) {
            ArrayList<JSONObject> jsonObjArray = new ArrayList<>();
            for(ESimInfo eSimInfo : eSimInfos){
                jsonObjArray.add(eSimInfo.getJson());
            }
            return jsonObjArray;
        }
        return null;
    }

    /**
     * Returns null when the key is missing. When the key is present the list is created before
     * parsing, so a JSONException stops the loop but keeps what was added: for [obj, obj, "x"] the
     * result holds two entries, and for a value that is not an array it is empty.
     */
    private List<ESimInfo> getESimInfoFromJsonArray(JSONObject json,String key) {
        List<ESimInfo> eSimInfos = null;
        if (json.has(key)) {
            eSimInfos = new ArrayList<>();
            try {
                JSONArray eSimJsonArray = json.getJSONArray(key);
                for (int i = 0; i < eSimJsonArray.length(); i++) {
                    JSONObject jObject = eSimJsonArray.getJSONObject(i);
                    ESimInfo eSimInfo = new ESimInfo(jObject);
                    eSimInfos.add(eSimInfo);
                }
            }catch (JSONException ignored){}
        }
        return eSimInfos;
    }

    public String getGroupIdentifierLevel1(String groupIdentifierLevel1) {
        return this.groupIdentifierLevel1;
    }

    public String getSimSerial() {
        return simSerial;
    }

    public void setSimSerial(String simSerial) {
        this.simSerial = simSerial;
    }

    public String getGroupIdentifierLevel1() {
        return groupIdentifierLevel1;
    }

    public void setGroupIdentifierLevel1(String groupIdentifierLevel1) {
        this.groupIdentifierLevel1 = groupIdentifierLevel1;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public String getNetworkOperatorName() {
        return networkOperatorName;
    }

    public void setNetworkOperatorName(String networkOperatorName) {
        this.networkOperatorName = networkOperatorName;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(String phoneCount) {
        this.phoneCount = phoneCount;
    }

    public String getSimOperatorName() {
        return simOperatorName;
    }

    public void setSimOperatorName(String simOperatorName) {
        this.simOperatorName = simOperatorName;
    }

    public String getIsHearingAidCompatibilitySupported() {
        return isHearingAidCompatibilitySupported;
    }

    public void setIsHearingAidCompatibilitySupported(String isHearingAidCompatibilitySupported) {
        this.isHearingAidCompatibilitySupported = isHearingAidCompatibilitySupported;
    }

    public String getIsNetworkRoaming() {
        return isNetworkRoaming;
    }

    public void setIsNetworkRoaming(String isNetworkRoaming) {
        this.isNetworkRoaming = isNetworkRoaming;
    }

    public String getIsTtyModeSupported() {
        return isTtyModeSupported;
    }

    public void setIsTtyModeSupported(String isTtyModeSupported) {
        this.isTtyModeSupported = isTtyModeSupported;
    }

    public String getIsVoiceCapable() {
        return isVoiceCapable;
    }

    public void setIsVoiceCapable(String isVoiceCapable) {
        this.isVoiceCapable = isVoiceCapable;
    }

    public String getIsWorldPhone() {
        return isWorldPhone;
    }

    public void setIsWorldPhone(String isWorldPhone) {
        this.isWorldPhone = isWorldPhone;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getSimIso() {
        return simIso;
    }

    public void setSimIso(String simIso) {
        this.simIso = simIso;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNetworkIso() {
        return networkIso;
    }

    public void setNetworkIso(String networkIso) {
        this.networkIso = networkIso;
    }

    public Integer getSimState() {
        return simState;
    }

    public void setSimState(Integer simState) {
        this.simState = simState;
    }

    public String getSerialBuild() {
        return serialBuild;
    }

    public void setSerialBuild(String serialBuild) {
        this.serialBuild = serialBuild;
    }

    public String getHasIccCard() {
        return hasIccCard;
    }

    public void setHasIccCard(String hasIccCard) {
        this.hasIccCard = hasIccCard;
    }

    /**
     * Returns the stored JSONObject itself, not a copy, so changes made through it change this
     * object's state.
     */
    public JSONObject getIOSRadioAccessTechnology() {
        return iOSRadioAccessTechnology;
    }

    public void setIOSRadioAccessTechnology(JSONObject iOSRadioAccessTechnology) {
        this.iOSRadioAccessTechnology = iOSRadioAccessTechnology;
    }

    public Long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Long collectTime) {
        this.collectTime = collectTime;
    }


    public List<ESimInfo> geteSimInfos() {
        return eSimInfos;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the next getJson
     * call.
     */
    public void seteSimInfos(List<ESimInfo> eSimInfos) {
        this.eSimInfos = eSimInfos;
    }

    public String getCallState() {
        return callState;
    }

    public String getVoiceServiceState() {
        return voiceServiceState;
    }

    public void setCallState(String callState) {
        this.callState = callState;
    }

    public void setVoiceServiceState(String voiceServiceState) {
        this.voiceServiceState = voiceServiceState;
    }
}
