/*
 * Declares what a third-party score record exposes: its type, JSON response and untyped score,
 * with defaults reporting no score change and no response object.
 */
package com.valdevia.pgdata.server.thirdparty;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.server.thirdparty.types.ThirdPartyType;

import org.json.JSONObject;

public interface ThirdPartyScore extends PgData {

    ThirdPartyType getType();

    default boolean isScoreChanged() {
        return false;
    }

    JSONObject getResponseJSON();

    void setResponseJSON(JSONObject json);

    Object getScore();

    void setScore(Object score);

    default Object getResponseObject(){
        return null;
    }
}
