/*
 * Holds four strings describing a web client's device, read from and written back to JSON under
 * the keys ip, userAgent, acceptLanguage and cookie. Because both directions use the same keys,
 * feeding getJson's result back to the JSON constructor restores every field.
 */
package com.valdevia.pgdata.server.web;

import com.valdevia.pgdata.PgData;

import org.json.JSONException;
import org.json.JSONObject;

public class WebDevice implements PgData {

    private String ip;
    private String userAgent;
    /**
     * Kept under the lowercase JSON key acceptLanguage despite the field's capital letter.
     */
    private String AcceptLanguage;
    private String cookie;

    public WebDevice() {
    }

    /**
     * A null object leaves every field null. A missing key leaves only its own field null; the
     * other keys are still read.
     */
    public WebDevice(JSONObject jsonObj) {
        this();
        if(jsonObj == null) {
            return;
        }
        // A JSONException here is swallowed: fields set before the failing key keep their values
        // and the rest stay null.
        try {
            ip = jsonObj.has("ip") ? jsonObj.getString("ip") : null;
            userAgent = jsonObj.has("userAgent") ? jsonObj.getString("userAgent") : null;
            AcceptLanguage = jsonObj.has("acceptLanguage") ? jsonObj.getString("acceptLanguage") : null;
            cookie = jsonObj.has("cookie") ? jsonObj.getString("cookie") : null;
        } catch (JSONException e) {
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("ip", ip);
            jsonObj.put("userAgent", userAgent);
            jsonObj.put("acceptLanguage", AcceptLanguage);
            jsonObj.put("cookie", cookie);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // put with a null value removes the key, so when all four fields are null the object is
        // empty and null is returned instead of an empty object.
        if(jsonObj.length() == 0)
            return null;
        else
            return jsonObj;
    }

    public String getAcceptLanguage() {
        return AcceptLanguage;
    }

    public String getCookie() {
        return cookie;
    }

    /**
     * Alias of getCookie; setCookies likewise writes the same single cookie field.
     */
    public String getCookies() {
        return cookie;
    }

    public String getIp() {
        return ip;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.AcceptLanguage = acceptLanguage;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCookies(String cookies) {
        this.cookie = cookies;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

}
