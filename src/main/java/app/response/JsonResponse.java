/*
 * Holds an org.json payload with a success flag and status code, all set once by the constructor
 * and exposed only through getters.
 */
package app.response;

import org.json.JSONObject;

public class JsonResponse {
    private JSONObject payload;
    private Boolean success;
    private Integer statusCode;

    /**
     * Stores each argument unchecked, so boxed fields may hold null.
     */
    public JsonResponse(JSONObject payload, Boolean success, Integer statusCode) {
        this.payload = payload;
        this.success = success;
        this.statusCode = statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public JSONObject getPayload() {
        return payload;
    }
}
