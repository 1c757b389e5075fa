/*
 * Holds a face comparison result: the two image URLs, a similarity score and a match flag. It can
 * be filled by Jackson, which maps the snake_case keys onto the URL fields, or from an org.json
 * object through the JSONObject constructor. The setters let either path change values after
 * construction.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.valdevia.pgdata.PgData;

import org.json.JSONObject;

/**
 * Extra keys in incoming JSON are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaceVerificationData implements PgData {


    @JsonProperty("user_image_url")
    private String userImageUrl;
    @JsonProperty("session_image_url")
    private String sessionImageUrl;
    /**
     * The score and match fields have no annotation, so Jackson binds them under their own names,
     * "score" and "match".
     */
    private double score;
    private boolean match;

    public FaceVerificationData(String userImageUrl, String sessionImageUrl, double score, boolean match) {
        this.userImageUrl = userImageUrl;
        this.sessionImageUrl = sessionImageUrl;
        this.score = score;
        this.match = match;
    }

    public FaceVerificationData() {
    }

    /**
     * Reads the same keys Jackson uses; an absent score becomes 0 and an absent match becomes
     * false.
     */
    public FaceVerificationData(JSONObject json) {
        this.userImageUrl = json.optString("user_image_url");
        this.sessionImageUrl = json.optString("session_image_url");
        this.score = json.optDouble("score", 0);
        this.match = json.optBoolean("match", false);
    }

    public double getScore() {
        return score;
    }

    public String getSessionImageUrl() {
        return sessionImageUrl;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public boolean isMatch() {
        return match;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * This annotation repeats the field's key so that the setter binds to the same snake_case
     * property as the field.
     */
    @JsonProperty("session_image_url")
    public void setSessionImageUrl(String sessionImageUrl) {
        this.sessionImageUrl = sessionImageUrl;
    }

    @JsonProperty("user_image_url")
    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }
}
