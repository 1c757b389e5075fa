/*
 * A GeoCodeScore whose only change is its type: both constructors pass their arguments straight to
 * the parent, and getType reports GEO_CODE_MERCHANT.
 */
package com.valdevia.pgdata.server.thirdparty;

import com.valdevia.pgdata.server.thirdparty.types.ThirdPartyType;

import org.json.JSONObject;

public class GeoCodeMerchantScore extends GeoCodeScore {
    public GeoCodeMerchantScore(JSONObject json) {
        super(json);
    }

    public GeoCodeMerchantScore(Double score, JSONObject json) {
        super(score, json);
    }

    @Override
    public ThirdPartyType getType() {
        return ThirdPartyType.GEO_CODE_MERCHANT;
    }
}
