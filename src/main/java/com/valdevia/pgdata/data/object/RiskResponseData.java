/*
 * Wraps a risk engine JSON reply by pulling out a risk level and a score and keeping the whole
 * object. Both fields start at failure values, -1 and RiskLevel.FAIL, and keep them when no JSON
 * is given. getJson and getRiskEngineResponseJSON return that same stored object.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.server.enums.RiskLevel;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

public class RiskResponseData implements PgData {

    public static final String ENGINE_FEATURES = "engine_features";

    @JsonSerialize(using = JSONObjectSerializer.class)
    private JSONObject riskEngineResponseJSON;
    private Long score = -1L;
    private RiskLevel riskLevel = RiskLevel.FAIL;

    public RiskResponseData() {

    }

    public RiskResponseData(JSONObject json) {
        this();

        // A null reply leaves score at -1, riskLevel at FAIL and the stored JSON null.
        if (json == null) {
            return;
        }

        // The fallbacks passed here match the field initializers, so when a helper falls back, the
        // object is in the same state as after a null reply.
        riskLevel = PgDataUtils.getRiskLevel(json, RiskLevel.FAIL);
        score = PgDataUtils.getLongField(json, "score", Long.valueOf(-1L));
        this.riskEngineResponseJSON = json;
    }


    /**
     * Returns the raw reply, not JSON built from score and riskLevel, so setter changes to those
     * two fields do not show up here.
     */
    @Override
    public JSONObject getJson() {
        return riskEngineResponseJSON;
    }

    public JSONObject getRiskEngineResponseJSON() {
        return riskEngineResponseJSON;
    }

    public RiskLevel getRiskLevel() {
        return riskLevel;
    }

    public Long getScore() {
        return score;
    }

    public void setRiskEngineResponseJSON(JSONObject riskEngineResponseJSON) {
        this.riskEngineResponseJSON = riskEngineResponseJSON;
    }

    public void setRiskLevel(RiskLevel riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setScore(Long score) {
        this.score = score;
    }

}
