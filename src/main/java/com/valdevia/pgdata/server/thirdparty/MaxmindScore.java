/*
 * Holds a MaxMind risk result: the risk score, remaining funds, the raw response JSON and a
 * scoreChanged flag. It is built either from separate values or from a stored wrapper object whose
 * keys match those getJson writes, so the two round-trip. The helper methods read parts of the raw
 * response to extract the IP location, the billing-address coordinates and the warning messages,
 * and they give an empty or null result when those parts are missing. Lombok supplies the getters,
 * including getScore.
 */
package com.valdevia.pgdata.server.thirdparty;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.data.object.JSONObjectSerializer;
import com.valdevia.pgdata.data.object.Location;
import com.valdevia.pgdata.server.thirdparty.types.ThirdPartyType;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MaxmindScore implements ThirdPartyScore {


    /**
     * Set only by the four-argument constructor; no other code here changes it, and Lombok exposes
     * it through isScoreChanged.
     */
    private boolean scoreChanged = false;
    private Double score;
    @Setter
    private Double fundsRemaining;

    @Setter
    @JsonSerialize(using = JSONObjectSerializer.class)
    private transient JSONObject maxmindRiskJson;

    public MaxmindScore(Double score, Double fundsRemaining, JSONObject maxmindRiskJson) {
        this.score = score;
        this.fundsRemaining = fundsRemaining;
        this.maxmindRiskJson = maxmindRiskJson;
    }

    public MaxmindScore(Double score, Double fundsRemaining, JSONObject maxmindRiskJson, boolean scoreChanged) {
        this(score, fundsRemaining, maxmindRiskJson);
        this.scoreChanged = scoreChanged;
    }

    /**
     * Reads the wrapper written by getJson; when it has no nested maxmind_risk_json, the whole
     * object is kept as the raw response.
     */
    public MaxmindScore(JSONObject json) {
        if (json == null) {
            return;
        }
        score = PgDataUtils.getDoubleField(json, "risk_score");
        fundsRemaining = PgDataUtils.getDoubleField(json, "funds_remaining");
        maxmindRiskJson = PgDataUtils.getJSONObjectField(json, "maxmind_risk_json");
        if (maxmindRiskJson == null) {
            maxmindRiskJson = json;
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject ret = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a missing score or funds value leaves
            // its key out rather than writing null.
            ret.put("risk_score", score);
            ret.put("funds_remaining", fundsRemaining);
            if (maxmindRiskJson != null) {
                ret.put("maxmind_risk_json", maxmindRiskJson);
            }
        } catch (JSONException ignore) {
        }
        return ret;
    }

    @Override
    public ThirdPartyType getType() {
        return ThirdPartyType.MAXMIND;
    }

    @Override
    public void setScore(Object score) {
        // A null argument keeps the current score; a non-Double value throws ClassCastException.
        if (score != null) {
            this.score = (Double) score;
        }
    }

    public Location getIpCoordinates() {
        // Always returns a Location, left empty when ip_address.location is absent, either
        // coordinate is null, or ip_address or location is not an object, since the JSONException
        // is swallowed.
        Location coordinates = new Location();
        try {
            if (maxmindRiskJson != null && maxmindRiskJson.has("ip_address") && maxmindRiskJson.getJSONObject("ip_address").has("location")) {
                JSONObject ipLocation = maxmindRiskJson.getJSONObject("ip_address").getJSONObject("location");
                if (!ipLocation.isNull("longitude") && !ipLocation.isNull("latitude")) {
                    coordinates.setLongitude(ipLocation.getDouble("longitude"));
                    coordinates.setLatitude(ipLocation.getDouble("latitude"));
                }
            }
        } catch (JSONException ignore) {
        }
        return coordinates;
    }

    public Location getAddressCoordinates() {

        // Unlike getIpCoordinates, this returns null rather than an empty Location when
        // billing_address is absent or lacks either coordinate.
        if (this.maxmindRiskJson != null && this.maxmindRiskJson.has("billing_address")) {

            JSONObject geoCode = PgDataUtils.getJSONObject(maxmindRiskJson, "billing_address");
            if (geoCode != null && geoCode.has("longitude") && geoCode.has("latitude")) {
                Location coordinates = new Location();
                coordinates.setLongitude(PgDataUtils.getDoubleField(geoCode, "longitude"));
                coordinates.setLatitude(PgDataUtils.getDoubleField(geoCode, "latitude"));
                return coordinates;
            }
        }
        return null;
    }

    public List<String> printWarnings() {
        List<String> warnings = new ArrayList<>();
        if (this.maxmindRiskJson != null && this.maxmindRiskJson.has("warnings")) {
            try {
                JSONArray warningsArray = this.maxmindRiskJson.getJSONArray("warnings");

                // A JSONException ends the loop but keeps the warnings already collected: with
                // elements [object, 5, object], getJSONObject fails on the 5 and only the first
                // warning is returned.
                for (int i = 0; i < warningsArray.length(); i++) {
                    JSONObject warning = warningsArray.getJSONObject(i);
                    if (warning.has("warning")) {
                        warnings.add(warning.getString("warning"));
                    }
                }
            } catch (JSONException ignore) {
            }
        }
        return warnings;
    }


    @Override
    public JSONObject getResponseJSON() {
        return this.maxmindRiskJson;
    }

    @Override
    public void setResponseJSON(JSONObject json) {
        this.maxmindRiskJson = json;
    }
}
