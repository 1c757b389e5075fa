/*
 * Represents a sanctions-screening result as a boolean block decision plus the typed
 * SanctionsResponse it came from. The decision is taken from the first result's block flag, either
 * in the constructor or when a raw JSON response is loaded through setResponseJSON, and defaults
 * to false. Going the other way, getJson and getResponseJSON both serialize the typed response
 * back to JSON with Jackson, so no raw JSON is stored.
 */
package com.valdevia.pgdata.server.thirdparty;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdevia.pgdata.server.thirdparty.pojo.SanctionsResponse;
import com.valdevia.pgdata.server.thirdparty.types.ThirdPartyType;

import org.json.JSONObject;

import lombok.Data;
import lombok.SneakyThrows;

@Data
public class SanctionsScreeningScore implements ThirdPartyScore {

    private Boolean score = false;
    private SanctionsResponse sanctionsResponse;

    public SanctionsScreeningScore() {
    }

    public SanctionsScreeningScore(SanctionsResponse sanctionsResponse) {
        this.sanctionsResponse = sanctionsResponse;
        if (sanctionsResponse != null && sanctionsResponse.getResponse() != null && sanctionsResponse.getResponse().getResults() != null && !sanctionsResponse.getResponse().getResults().isEmpty()) {
            // Only the first result decides the score. An empty results list keeps the default
            // false.
            score = ((SanctionsResponse.Result) sanctionsResponse.getResponse().getResults().get(0)).isBlock();
        }
    }

    /**
     * Builds a new JSONObject on each call. A serialization error gives null; with no response
     * set, Jackson writes the text null, which the JSONObject constructor rejects with a
     * JSONException.
     */
    @Override
    @SneakyThrows
    public JSONObject getJson() {
        ObjectMapper mapper = new ObjectMapper();
        try {
            String json = mapper.writeValueAsString(sanctionsResponse);
            return new JSONObject(json);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    @Override
    public ThirdPartyType getType() {
        return ThirdPartyType.SANCTIONS_SCREENING;
    }

    @Override
    public void setScore(Object score) {
        // Overloads the Lombok setter; null keeps the current value and a non-Boolean throws
        // ClassCastException.
        if (score != null) {
            this.score = (Boolean) score;
        }
    }

    @Override
    public void setResponseJSON(JSONObject json) {
        // A null JSON, or one Jackson cannot map, leaves both the response and the score as they
        // were.
        if (json != null) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                // The response is replaced before the score is read. As in the constructor, a
                // missing response or an absent or empty results list gives false.
                sanctionsResponse = mapper.readValue(json.toString(), SanctionsResponse.class);
                this.score = false;
                if (sanctionsResponse.getResponse() != null && sanctionsResponse.getResponse().getResults() != null && !sanctionsResponse.getResponse().getResults().isEmpty()) {
                    this.score = ((SanctionsResponse.Result) sanctionsResponse.getResponse().getResults().get(0)).isBlock();
                }
            } catch (JsonProcessingException ignore) {
            }

        }
    }

    @Override
    public JSONObject getResponseJSON() {
        return this.getJson();
    }
}
