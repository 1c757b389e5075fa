/*
 * Serializable record of one SIM slot: its slot index, whether it is embedded, its state code and
 * its operator name. It converts to and from org.json objects. Reading goes through the
 * PgDataUtils field helpers, and writing puts the same four keys, so getJson output can be fed
 * back into the JSONObject constructor.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ESimInfo implements Serializable {
    private Integer slot;
    private boolean isEmbedded;
    private Integer simState;
    private String simOperatorName;

    public ESimInfo() {

    }

    public ESimInfo(Integer slot, boolean isEmbedded, Integer simState
    , String simOperatorName) {
        this.slot = slot;
        this.isEmbedded = isEmbedded;
        this.simState = simState;
        this.simOperatorName = simOperatorName;

    }

    /**
     * A null argument returns at once, leaving slot, state and name null and isEmbedded false.
     */
    public ESimInfo(JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }

        this.slot = PgDataUtils.getIntField(jsonObj, "slot");
        this.isEmbedded = PgDataUtils.getBooleanField(jsonObj, "isEmbedded");
        this.simState = PgDataUtils.getIntField(jsonObj, "simState");
        this.simOperatorName = PgDataUtils.getStringField(jsonObj, "simOperatorName");

    }


    /**
     * org.json drops a key when it is given a null value, so an unset slot, state or name is left
     * out of the result. A JSONException is caught, and the object is returned with whatever keys
     * were added before it.
     */
    public JSONObject getJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("slot", this.slot);
            jsonObj.put("isEmbedded", this.isEmbedded);
            jsonObj.put("simState", this.simState);
            jsonObj.put("simOperatorName", this.simOperatorName);


        } catch (JSONException ex) {

        }

        return jsonObj;
    }

    public String getSimOperatorName() {
        return simOperatorName;
    }

    public Integer getSimState() {
        return simState;
    }

    public Integer getSlot() {
        return slot;
    }

    public boolean isEmbedded() {
        return isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public void setSimOperatorName(String simOperatorName) {
        this.simOperatorName = simOperatorName;
    }

    public void setSimState(Integer simState) {
        this.simState = simState;
    }

    public void setSlot(Integer slot) {
        this.slot = slot;
    }
}
