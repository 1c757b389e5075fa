/*
 * Holds a request id and a Long timestamp, set through the constructor or setters; its getJson
 * returns null instead of a JSON object.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;

import org.json.JSONObject;

public class LoginFails implements PgData {

    /**
     * Package-private, so classes in the same package can read and write these fields directly.
     */
    String requestId;
    Long timestamp;

    public LoginFails(String requestId, Long timestamp) {
        this.requestId = requestId;
        this.timestamp = timestamp;
    }

    @Override
    public JSONObject getJson() {
        return null;
    }

    public String getRequestId() {
        return requestId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
