/*
 * Pairs an id with a first-seen timestamp and converts both to and from a JSONObject, using the
 * key "first_timestamp" for firstTimestamp in both directions.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SsidDetails implements Serializable {

    private String id;
    private Long  firstTimestamp;

    public SsidDetails(String id, Long firstTimestamp) {
        this.id = id;
        this.firstTimestamp = firstTimestamp;
    }
    /**
     * Null fields are left out, because org.json's put removes a key given null; a JSONException
     * keeps whatever was put before it.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("first_timestamp", firstTimestamp);
        } catch (JSONException e) {
        }

        return json;
    }

    public  SsidDetails(JSONObject json){

        // A null source leaves both fields null.
        if(json == null)
            return;

        id = PgDataUtils.getStringField(json,"id");
        firstTimestamp = PgDataUtils.getLongField(json,"first_timestamp");
    }

    public Long getFirstTimestamp() {
        return firstTimestamp;
    }

    public String getId() {
        return id;
    }

    public void setFirstTimestamp(Long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }
}
