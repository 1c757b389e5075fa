/*
 * Holds two nullable Double scores, one for contacts and one for Bluetooth. They are read from and
 * written to JSON under "jaccard_contacts_score" and "jaccard_bluetooth_score".
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class JaccardData implements Serializable, PgData {

    private Double jaccardContactsScore;
    private Double jaccardBluetoothScore;

    public JaccardData() {
    }

    public JaccardData(JSONObject jaccardJSON) {
        this();

        // A null object leaves both scores null.
        if (jaccardJSON == null) return;

        this.jaccardContactsScore = PgDataUtils.getDoubleField(jaccardJSON, "jaccard_contacts_score");
        this.jaccardBluetoothScore = PgDataUtils.getDoubleField(jaccardJSON, "jaccard_bluetooth_score");
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();

        try {
            // A null score removes its key, and org.json throws JSONException for NaN or infinite
            // doubles.
            json.put("jaccard_contacts_score", this.jaccardContactsScore);
            json.put("jaccard_bluetooth_score", this.jaccardBluetoothScore);
        } catch (JSONException e) {
            //ignored
        }

        return json;
    }

    public Double getJaccardBluetoothScore() {
        return jaccardBluetoothScore;
    }

    public Double getJaccardContactsScore() {
        return jaccardContactsScore;
    }

    public void setJaccardBluetoothScore(Double jaccardBluetoothScore) {
        this.jaccardBluetoothScore = jaccardBluetoothScore;
    }

    public void setJaccardContactsScore(Double jaccardContactsScore) {
        this.jaccardContactsScore = jaccardContactsScore;
    }

}
