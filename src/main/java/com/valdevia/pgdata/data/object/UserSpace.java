/*
 * Holds ten double scores and converts them to and from org.json objects: getJson writes each
 * score under a key named after its field, fromJson reads those keys back through the Lombok
 * builder, and fromString parses text before handing it to fromJson. Lombok generates the
 * accessors and builder, and equals and hashCode over all ten fields.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Lombok;
import lombok.Setter;

@Getter
@Setter
@Builder
@EqualsAndHashCode
public class UserSpace implements PgData {

    /**
     * The scores are primitive doubles, so any score the builder is never given stays at 0.0.
     */
    private double jaccardContactsScore;
    private double googleAccountsScore;
    private double faceVerificationScore;
    private double bluetoothScore;
    private double wifiScore;
    private double userSpaceScore;
    private double fingerprintScore;
    private double sameDeviceScore;
    private double sameDeviceLanguageScore;
    private double sameDeviceSystemLocaleScore;

    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        // org.json's put rejects NaN or infinite doubles with a JSONException; the empty catch
        // swallows it, so the returned object keeps only the keys put before that value.
        try {
            json.put("userSpaceScore", userSpaceScore);
            json.put("jaccardContactsScore", jaccardContactsScore);
            json.put("googleAccountsScore", googleAccountsScore);
            json.put("faceVerificationScore", faceVerificationScore);
            json.put("bluetoothScore", bluetoothScore);
            json.put("wifiScore", wifiScore);
            json.put("fingerprintScore", fingerprintScore);
            json.put("sameDeviceScore", sameDeviceScore);
            json.put("sameDeviceLanguageScore", sameDeviceLanguageScore);
            json.put("sameDeviceSystemLocaleScore", sameDeviceSystemLocaleScore);
        } catch (JSONException ignore) {
        }
        return json;
    }

    public static UserSpace fromJson(JSONObject jsonObject) {
        UserSpaceBuilder builder = builder();

        // A null input gives an instance with every score at 0.0 rather than an exception.
        if (jsonObject == null) {
            return builder.build();
        }

        // The has checks matter because optDouble returns NaN for an absent key; with them,
        // {"wifiScore":0.5} yields wifiScore 0.5 and every other score 0.0, while a present key
        // holding non-numeric text still becomes NaN.
        if (jsonObject.has("jaccardContactsScore")) {
            builder.jaccardContactsScore(jsonObject.optDouble("jaccardContactsScore"));
        }
        if (jsonObject.has("googleAccountsScore")) {
            builder.googleAccountsScore(jsonObject.optDouble("googleAccountsScore"));
        }
        if (jsonObject.has("faceVerificationScore")) {
            builder.faceVerificationScore(jsonObject.optDouble("faceVerificationScore"));
        }
        if (jsonObject.has("bluetoothScore")) {
            builder.bluetoothScore(jsonObject.optDouble("bluetoothScore"));
        }
        if (jsonObject.has("wifiScore")) {
            builder.wifiScore(jsonObject.optDouble("wifiScore"));
        }
        if (jsonObject.has("userSpaceScore")) {
            builder.userSpaceScore(jsonObject.optDouble("userSpaceScore"));
        }
        if (jsonObject.has("fingerprintScore")) {
            builder.fingerprintScore(jsonObject.optDouble("fingerprintScore"));
        }
        if (jsonObject.has("sameDeviceScore")) {
            builder.sameDeviceScore(jsonObject.optDouble("sameDeviceScore"));
        }
        if (jsonObject.has("sameDeviceLanguageScore")) {
            builder.sameDeviceLanguageScore(jsonObject.optDouble("sameDeviceLanguageScore"));
        }
        if (jsonObject.has("sameDeviceSystemLocaleScore")) {
            builder.sameDeviceSystemLocaleScore(jsonObject.optDouble("sameDeviceSystemLocaleScore"));
        }
        return builder.build();
    }

    public static UserSpace fromString(String jsonString) {
        try {
            // Malformed text makes this constructor throw JSONException, which sneakyThrow
            // rethrows unchanged without the method declaring it.
            JSONObject json = new JSONObject(jsonString);
            return fromJson(json);
        } catch (JSONException e) {
            throw Lombok.sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        // Puts userSpaceScore first and sameDeviceScore last, an order unlike the field order; the
        // result is not JSON, so fromString cannot read it back.
        return "UserSpace(userSpaceScore=" + getUserSpaceScore() + ", jaccardContactsScore=" + getJaccardContactsScore()
                + ", googleAccountsScore=" + getGoogleAccountsScore() + ", faceVerificationScore="
                + getFaceVerificationScore() + ", bluetoothScore=" + getBluetoothScore() + ", wifiScore="
                + getWifiScore() + ", fingerprintScore=" + getFingerprintScore() + ", sameDeviceLanguageScore="
                + getSameDeviceLanguageScore() + ", sameDeviceSystemLocaleScore()=" + getSameDeviceSystemLocaleScore()
                + ", sameDeviceScore=" + getSameDeviceScore() + ")";
    }

}
