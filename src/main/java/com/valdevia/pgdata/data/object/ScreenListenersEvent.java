/*
 * Holds one screen listener event (listener type, screen id, timestamp and action) and converts it
 * to and from org.json objects under four matching keys. The JSON constructor reads each field
 * through PgDataUtils helpers, and getJson writes them back. getJson leaves out the type when it
 * is null and returns whatever was built so far if a put throws.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.CheckPoint.ScreenListenerType;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class ScreenListenersEvent implements Serializable {

    public ScreenListenersEvent(JSONObject json) {
        if (json == null) {
            return;
        }

        String screenListenerTypeStr = PgDataUtils.getStringField(json, "screenListenerType");
        // Enum valueOf throws IllegalArgumentException for a name that is not a ScreenListenerType
        // constant, and this constructor does not catch it.
        screenListenerType = (screenListenerTypeStr == null) ? null : ScreenListenerType.valueOf(screenListenerTypeStr);

        screenId = PgDataUtils.getIntField(json, "screenId");
        timestamp = PgDataUtils.getLongField(json, "timestamp");
        action = PgDataUtils.getStringField(json, "action");
    }

    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            if (screenListenerType != null) {
                json.put("screenListenerType", screenListenerType);
            }

            // org.json removes a key when put is given null, so a null screenId or action leaves
            // that key out of the result.
            json.put("screenId", screenId);
            json.put("timestamp", timestamp);
            json.put("action", action);

        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * Stays null when the JSON has no screenListenerType entry or when the object is built with
     * the no-argument constructor.
     */
    private ScreenListenerType screenListenerType;
    private Integer screenId;
    /**
     * A primitive, so an event built without a timestamp holds 0 rather than null.
     */
    private long timestamp;
    private String action;

    public ScreenListenersEvent() {
    }

    public ScreenListenersEvent(ScreenListenerType screenListenerType, Integer screenId, long timestamp, String action) {
        this.screenListenerType = screenListenerType;
        this.screenId = screenId;
        this.timestamp = timestamp;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public Integer getScreenId() {
        return screenId;
    }

    public ScreenListenerType getScreenListenerType() {
        return screenListenerType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setScreenId(Integer screenId) {
        this.screenId = screenId;
    }

    public void setScreenListenerType(ScreenListenerType screenListenerType) {
        this.screenListenerType = screenListenerType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
