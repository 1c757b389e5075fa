/*
 * Records whether one user's device is whitelisted for a given request, built from the three
 * identifiers or from JSON and written back to JSON under the same keys; toString reuses that JSON
 * form.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WhitelistData implements PgData {
    private boolean isWhitelisted = false;
    private String requestID;
    private String userID;
    private String deviceID;

    public WhitelistData() {
    }

    public WhitelistData(String requestID, String userID, String deviceID) {
        this();
        this.requestID = requestID;
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * A null object keeps the defaults: null identifiers and not whitelisted.
     */
    public WhitelistData(JSONObject json) {
        this();
        if (json == null) {
            return;
        }
        this.requestID = PgDataUtils.getStringField(json, "requestID");
        this.userID =  PgDataUtils.getStringField(json, "user_id");
        this.deviceID = PgDataUtils.getStringField(json, "device_id");
        this.isWhitelisted = PgDataUtils.getBooleanField(json, "is_whitelisted");
    }

    @Override
    public JSONObject getJson() {
        JSONObject tmpJsonObj = new JSONObject();
        // A JSONException ends the filling early and the partly built object is still returned.
        try {
            tmpJsonObj.put("requestID", this.requestID);
            tmpJsonObj.put("user_id", this.userID);
            tmpJsonObj.put("device_id", this.deviceID);
            tmpJsonObj.put("is_whitelisted", this.isWhitelisted);
        } catch (JSONException e) {
         }

        return tmpJsonObj;
    }
    @Override
    public String toString(){
        // The string is the JSON text, so unset identifiers are left out of it.
        return getJson().toString();
    }
}
