/*
 * Holds the app, device, user, session and screen identifiers plus start and end timestamps for
 * activity on one screen. The values are set together through the constructor or one at a time
 * through setters. getJson flattens them into a new JSON object each call. There is no constructor
 * that reads JSON, so conversion runs one way only.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.CheckPoint.ScreenListenerType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the device activity map of a screen.
 */
public class ActivityMap {
    /**
     * These fields have package access, so classes in this package can read or change them
     * directly without going through the setters.
     */
    String appID;
    String appVer;
    String deviceId;

    String userId;
    String sessionId;
    ScreenListenerType screenType;
    String screenId;

    /**
     * Boxed Long lets either timestamp be null, and org.json drops a key whose value is null, so
     * getJson then leaves that timestamp out.
     */
    Long timestampStart;
    Long timestampEnd;

    /**
     * Stores each argument as given without validation; note that screenType comes before screenId
     * in the parameter list.
     */
    public ActivityMap(String appID, String appVer, String deviceId, String userId, String sessionId, ScreenListenerType screenType,
                       String screenId, Long timestampStart, Long timestampEnd) {
        this.screenId = screenId;
        this.userId = userId;
        this.appID = appID;
        this.appVer = appVer;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.screenType = screenType;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
    }

    public JSONObject getJson() {
        JSONObject jsonActivityMap = new JSONObject();
        // Any JSONException stops filling early, and the partly filled object is returned with no
        // error signal to the caller.
        try {
            jsonActivityMap.put("appID", appID);
            jsonActivityMap.put("appVer", appVer);
            jsonActivityMap.put("deviceId", deviceId);
            jsonActivityMap.put("userId", userId);
            jsonActivityMap.put("sessionId", sessionId);
            // screenType must be non-null here: a null value throws NullPointerException from
            // toString, which the JSONException catch does not absorb.
            jsonActivityMap.put("screenType", screenType.toString());
            jsonActivityMap.put("screenId", screenId);
            jsonActivityMap.put("sessionId", sessionId);

            jsonActivityMap.put("timestampStart", timestampStart);
            jsonActivityMap.put("timestampEnd", timestampEnd);
        } catch (JSONException e) {
        }
        return jsonActivityMap;
    }

    /**
     * Getters and setters read and write the fields directly with no checks; a value set here
     * appears in the next getJson call.
     */
    public String getAppID() {
        return appID;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getScreenId() {
        return screenId;
    }

    public ScreenListenerType getScreenType() {
        return screenType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getTimestampEnd() {
        return timestampEnd;
    }

    public Long getTimestampStart() {
        return timestampStart;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setScreenType(ScreenListenerType screenType) {
        this.screenType = screenType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimestampEnd(Long timestampEnd) {
        this.timestampEnd = timestampEnd;
    }

    public void setTimestampStart(Long timestampStart) {
        this.timestampStart = timestampStart;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
