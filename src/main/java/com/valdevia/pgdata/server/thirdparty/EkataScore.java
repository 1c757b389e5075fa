/*
 * Wraps an Ekata identity-check result: a numeric score, the raw response JSON and a typed
 * EkataResponse parsed from that JSON. It is built from the values directly or from a stored
 * wrapper object. getJson writes the same ekata_score and ekata_json keys that the JSON
 * constructor reads, so the two round-trip, and the score falls back to the response's
 * identity_check_score.
 */
package com.valdevia.pgdata.server.thirdparty;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.data.object.JSONObjectSerializer;
import com.valdevia.pgdata.server.thirdparty.pojo.EkataResponse;
import com.valdevia.pgdata.server.thirdparty.types.ThirdPartyType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EkataScore implements ThirdPartyScore {

    private Double score;
    @JsonSerialize(using = JSONObjectSerializer.class)
    private transient JSONObject ekataJson;
    @Getter
    @Setter
    private EkataResponse ekataResponse;


    public EkataScore(Double score, JSONObject ekataJson) {
        this.score = score;
        this.ekataJson = ekataJson;
        this.ekataResponse = PgDataUtils.parseJsonToObject(ekataJson, EkataResponse.class);
    }

    public EkataScore(JSONObject json) {
        this();
        if (json == null) {
            return;
        }
        this.score = PgDataUtils.getDoubleField(json, "ekata_score");

        this.ekataJson = PgDataUtils.getJSONObject(json, "ekata_json");
        // A wrapper without a nested ekata_json is taken to be the raw response itself.
        if (this.ekataJson == null) {
            this.ekataJson = json;
        }
        this.ekataResponse = PgDataUtils.parseJsonToObject(this.ekataJson, EkataResponse.class);
    }


    @Override
    public JSONObject getJson() {
        JSONObject ret = new JSONObject();

        try {
            ret.put("ekata_score", score);
            ret.put("ekata_json", ekataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }

    @Override
    public ThirdPartyType getType() {
        return ThirdPartyType.EKATA;
    }

    @Override
    public Double getScore() {
        if (score == null) {
            // Only fills a missing score, and the value read is cached, so later changes to the
            // JSON do not alter it.
            if (ekataJson != null && ekataJson.has("identity_check_score")) {
                score = PgDataUtils.getDoubleField(ekataJson, "identity_check_score");
            }
        }
        return score;
    }

    @Override
    public void setScore(Object score) {
        // A null argument keeps the current score; a non-Double value throws ClassCastException.
        if (score != null) {
            this.score = (Double) score;
        }
    }

    @Override
    public JSONObject getResponseJSON() {
        return ekataJson;
    }

    @Override
    public void setResponseJSON(JSONObject json) {
        // Only the raw JSON is replaced; ekataResponse keeps whatever was parsed at construction.
        this.ekataJson = json;
    }

}
