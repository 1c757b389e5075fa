/*
 * Holds a tampering verdict and an anomaly score read from a JSONObject, and writes them back
 * under the same two keys.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class TamperingInfo implements Serializable, PgData {

    /**
     * Boxed, so an absent "result" key leaves it null and getJson then omits that key.
     */
    private Boolean result;
    /**
     * Primitive, so it stays 0.0 when the key is missing, and getJson always writes it.
     */
    private double anomalyScore;

    public TamperingInfo(JSONObject json){
        if(json == null)
            return;

        if(json.has("result")) result = PgDataUtils.getBooleanField(json,"result",false);
        if(json.has("anomalyScore")) anomalyScore = PgDataUtils.getDoubleField(json, "anomalyScore",0d);

    }

    @Override
    public JSONObject getJson() {
        try {
            JSONObject data = new JSONObject();
            data.put("result", result);
            data.put("anomalyScore", anomalyScore);
            return data;
        } catch (Throwable e) {
            // Any failure, including a JSONException from put, leaves through rethrow unchanged
            // instead of being wrapped.
            throw rethrow(e);
        }
    }

    public double getAnomalyScore() {
        return anomalyScore;
    }

    public Boolean getResult() {
        return result;
    }

    public void setAnomalyScore(double anomalyScore) {
        this.anomalyScore = anomalyScore;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T)thrown;
    }
}
