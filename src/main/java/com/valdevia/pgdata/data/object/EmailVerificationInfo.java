/*
 * Serializable pair made of a list version number and the result of the last domain check. It
 * converts to and from org.json objects using the same two keys in both directions, so getJson
 * output can be passed back to the JSONObject constructor.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailVerificationInfo implements Serializable {
    private int listVersion;
    private boolean lastDomainVerificationResult;

    public EmailVerificationInfo() {

    }

    public EmailVerificationInfo(int listVersion, boolean lastDomainVerificationResult) {
        this.listVersion = listVersion;
        this.lastDomainVerificationResult = lastDomainVerificationResult;
    }

    /**
     * Passes fallbacks of 0 and false to the PgDataUtils helpers, so the fields take those values
     * when the helpers fall back.
     */
    public EmailVerificationInfo(JSONObject jsonObj) {
        this.listVersion = PgDataUtils.getIntField(jsonObj, "listVersion", 0);
        this.lastDomainVerificationResult = PgDataUtils.getBooleanField(jsonObj, "lastDomainVerificationResult", false);
    }

    /**
     * Both fields are primitives and can never be null, so both keys are always written unless put
     * throws. A caught JSONException returns the object with only the keys added so far.
     */
    public JSONObject getJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("listVersion", this.listVersion);
            jsonObj.put("lastDomainVerificationResult", this.lastDomainVerificationResult);

        } catch (JSONException ex) {

        }

        return jsonObj;
    }

    public int getListVersion() {
        return listVersion;
    }

    public boolean isLastDomainVerificationResult() {
        return lastDomainVerificationResult;
    }

    public void setLastDomainVerificationResult(boolean lastDomainVerificationResult) {
        this.lastDomainVerificationResult = lastDomainVerificationResult;
    }

    public void setListVersion(int listVersion) {
        this.listVersion = listVersion;
    }
}
