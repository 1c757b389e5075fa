/*
 * Holds a Bluetooth device's name and MAC address and converts them to and from a JSONObject under
 * the keys btName and btAddress, so the output of getJson can be fed back into the JSONObject
 * constructor.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothDetails implements Serializable {

    /**
     * bluetooth device name
     */
    private String name;
    /**
     * bluetooth device mac address
     */
    private String macAddress;

    public BluetoothDetails() {
    }

    public BluetoothDetails(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    /**
     * Builds a new JSONObject on each call; org.json's put removes a key when given null, so a
     * null field is simply absent from the result.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {

            json.put("btName", name);
            json.put("btAddress", macAddress);
        } catch (JSONException e) {

        }
        return json;
    }

    /**
     * A null argument leaves both fields null, as the no-argument constructor does.
     */
    public BluetoothDetails(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        this.name = PgDataUtils.getStringField(jsonObject, "btName");
        this.macAddress = PgDataUtils.getStringField(jsonObject, "btAddress");
    }


    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

}
