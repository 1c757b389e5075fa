/*
 * Maps an AddressType to its geocode score. getThirdPartyScore fetches the billing, shipping or
 * merchant score already stored in a GeneralSdkData's third-party risk results, and
 * parseThirdPartyScore builds a fresh score object of that kind from JSON. Both give null for a
 * null type or one without a case.
 */
package com.valdevia.pgdata.utils;

import com.valdevia.pgdata.AddressType;
import com.valdevia.pgdata.GeneralSdkData;
import com.valdevia.pgdata.server.thirdparty.GeoCodeBillingScore;
import com.valdevia.pgdata.server.thirdparty.GeoCodeMerchantScore;
import com.valdevia.pgdata.server.thirdparty.GeoCodeShippingScore;
import com.valdevia.pgdata.server.thirdparty.ThirdPartyScore;

import org.json.JSONObject;

public class AddressUtils {

    private AddressUtils() {
    }


    public static ThirdPartyScore getThirdPartyScore(GeneralSdkData data, AddressType addressType) {

        // data itself is not null-checked; only the type and the risk results container are.
        if (addressType == null || data.getThirdPartyRiskResults() == null)
            return null;
        switch (addressType) {
            case BILLING:
                return data.getThirdPartyRiskResults().getGeoCodeBillingScore();
            case SHIPPING:
                return data.getThirdPartyRiskResults().getGeoCodeShippingScore();
            case MERCHANT:
                return data.getThirdPartyRiskResults().getGeoCodeMerchantScore();
            default:
                break;
        }
        return null;
    }

    public static ThirdPartyScore parseThirdPartyScore(JSONObject jsonObj, AddressType addressType) {
        if (addressType == null)
            return null;
        // jsonObj goes to the score constructor unchecked, so how null JSON is handled is up to
        // that constructor.
        switch (addressType) {
            case BILLING:
                return new GeoCodeBillingScore(jsonObj);
            case SHIPPING:
                return new GeoCodeShippingScore(jsonObj);
            case MERCHANT:
                return new GeoCodeMerchantScore(jsonObj);
            default:
                break;
        }
        return null;
    }

}
