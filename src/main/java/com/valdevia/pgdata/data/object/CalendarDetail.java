/*
 * Carries a calendar's account, identifier and title and maps them to and from a JSONObject whose
 * keys match the field names, so getJson and the JSONObject constructor round-trip each other.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarDetail implements Serializable {

    private String account;
    private String identifier;
    private String title;

    public CalendarDetail() {
    }

    public CalendarDetail(String account, String identifier, String title) {
        this.account = account;
        this.identifier = identifier;
        this.title = title;
    }


    /**
     * With a null argument all three fields stay null; otherwise each field is read by
     * PgDataUtils.getStringField under the same key getJson writes.
     */
    public CalendarDetail(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        this.account = PgDataUtils.getStringField(jsonObject, "account");
        this.identifier = PgDataUtils.getStringField(jsonObject, "identifier");
        this.title = PgDataUtils.getStringField(jsonObject, "title");
    }


    /**
     * Returns a fresh object on each call; null fields are left out because org.json removes a key
     * when put is given null.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("account", account);
            json.put("identifier", identifier);
            json.put("title", title);
        } catch (JSONException e) {

        }
        return json;
    }


    public String getAccount() {
        return account;
    }


    public String getIdentifier() {
        return identifier;
    }


    public String getTitle() {
        return title;
    }


    public void setAccount(String account) {
        this.account = account;
    }


    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }


    public void setTitle(String title) {
        this.title = title;
    }


}
