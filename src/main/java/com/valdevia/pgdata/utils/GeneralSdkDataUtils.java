/*
 * Reads derived values out of a GeneralSdkData. It picks a device identifier by platform, checks a
 * permission against the granted list, rebuilds an instance from its JSON text, and copies the
 * email first-seen date from the Maxmind result onto a User. One more helper builds a
 * TransactionsAggregation from a named JSON field. No state is kept between calls.
 */
package com.valdevia.pgdata.utils;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.GeneralSdkData;
import com.valdevia.pgdata.data.object.MobilePermission;
import com.valdevia.pgdata.server.enrichment.aggregation.TransactionsAggregation;
import com.valdevia.pgdata.server.thirdparty.MaxmindScore;
import com.valdevia.pgdata.server.thirdparty.ThirdPartyRiskResults;

import java.util.LinkedList;
import java.util.List;

import lombok.SneakyThrows;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneralSdkDataUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private GeneralSdkDataUtils() {

    }

    // =====================
    //    STATIC METHODS
    // =====================

    public static String getDeviceFingerPrint(GeneralSdkData generalSdkData) {
        String deviceFingerPrint = null;
        // Both device and user data must be non-null. Android is tested first, so a record with
        // both version fields set yields the MAC address, and a record with neither yields null.
        if (generalSdkData.getDeviceData() != null && generalSdkData.getUserData() != null) {
            if (generalSdkData.getDeviceData().getAndroidVersion() != null) {
                deviceFingerPrint = generalSdkData.getUserData().getMacAddr();
            } else if (generalSdkData.getDeviceData().getIosVersion() != null) {
                deviceFingerPrint = generalSdkData.getDeviceData().getIdfa();
            }
        }

        return deviceFingerPrint;
    }

    public static TransactionsAggregation getTransactionsAggregation(JSONObject json, String paramName) {
        TransactionsAggregation transactionsAggregation = null;
        // Any of these leaves the result null: an absent field, a JSONException (stack trace
        // printed), or an IllegalArgumentException from the TransactionsAggregation constructor
        // (message printed to standard output).
        if (json.has(paramName)) {
            try {
                try {
                    transactionsAggregation = new TransactionsAggregation(json.getJSONObject(paramName));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IllegalArgumentException e) {
                System.out.println("from GeneralSdkDataUtils: " + e.getMessage());
            }
        }
        return transactionsAggregation;
    }

    public static boolean isPermissionGranted(GeneralSdkData generalSdkData, MobilePermission mobilePermission) {
        List<MobilePermission> permissionList = new LinkedList<>();
        // A null permission list counts as empty, so the check returns false.
        // getCheckPointAdditionalData() itself must be non-null. The match relies on
        // MobilePermission equality through contains.
        if (generalSdkData.getCheckPointAdditionalData().getPermissions() != null) {
            permissionList = generalSdkData.getCheckPointAdditionalData().getPermissions();
        }
        return permissionList.contains(mobilePermission);
    }

    public static boolean isPermissionNOTGranted(GeneralSdkData generalSdkData, MobilePermission mobilePermission) {
        return !isPermissionGranted(generalSdkData, mobilePermission);
    }

    public static GeneralSdkData copyGeneralSdkByValue(GeneralSdkData generalSdk) {
        // Passes the string form of the source's JSON to the constructor, so the result is built
        // from text rather than from the source object.
        return new GeneralSdkData(generalSdk.getJson().toString());
    }

    /**
     * The user is written to only when all of these are present: the third-party results, a
     * Maxmind score, an email object and a first_seen field. Hyphens in the date become slashes,
     * so YYYY-MM-DD is stored as YYYY/MM/DD. getMaxmindScore() is cast to MaxmindScore, so any
     * other implementation throws ClassCastException.
     */
    @SneakyThrows
    public static void addEmailFirstSeenToUser(GeneralSdkData generalSdkData, User user) {
        ThirdPartyRiskResults thirdPartyRiskResults = generalSdkData.getThirdPartyRiskResults();

        if (thirdPartyRiskResults != null) {
            MaxmindScore maxmindScore = (MaxmindScore) thirdPartyRiskResults.getMaxmindScore();
            if (maxmindScore != null) {
                JSONObject json = maxmindScore.getResponseJSON();
                if (!json.toString().isEmpty() && json.has("email")) {
                    JSONObject fraudJson = json.getJSONObject("email");
                    if (fraudJson.has("first_seen")) {
                        user.setEmailFirstSeen(fraudJson.getString("first_seen").replace("-", "/"));
                    }
                }
            }
        }
    }
}
