/*
 * Stores an app's package name and version name and copies both to and from org.json objects under
 * the keys packageName and versionName.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAppInfo implements Serializable {

    public ServiceAppInfo() {
    }

    /**
     * Package-private, so classes in this package can read and write these fields directly without
     * going through the setters.
     */
    String packageName;
    String versionName;


    public ServiceAppInfo(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null, so the output lacks any name that was
            // never set.
            json.put("packageName", packageName);
            json.put("versionName", versionName);
        } catch (JSONException e) {
        }
        return json;
    }

    public ServiceAppInfo(JSONObject json) {
        // A null source leaves both names null.
        if (json == null) {
            return;
        }

        packageName = PgDataUtils.getStringField(json, "packageName");
        versionName = PgDataUtils.getStringField(json, "versionName");
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
