/*
 * Keeps the devices seen for a user as a map from device id to timestamp string. The map is filled
 * from a JSON array of device entries, each parsed by DevicePerUser, or by addDevice one at a
 * time. Because ids are map keys, a repeated id keeps only its last timestamp. getJson and
 * getJsonArray rebuild a DevicePerUser per entry; the first wraps the array under
 * "devices_list_per_user" and the second returns the bare array.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to represent the list of devices used by user.
 */
public class DevicesPerUser implements PgData {
    
    /**
     * Keyed by device id with the timestamp as value, so a second put for the same id overwrites
     * the first instead of adding an entry.
     */
    private Map<String, String> devicesPerUserList = new HashMap<String, String>();

    public DevicesPerUser() {
    }

    public DevicesPerUser(JSONArray jsonDevicesPerUserList) {
        this();
        // A null array leaves the map empty.
        if (jsonDevicesPerUserList == null) return;

        for (int i = 0; i < jsonDevicesPerUserList.length(); i++) {

            DevicePerUser devicePerUser;
            try {
                // An entry whose read throws JSONException is skipped, and the remaining entries
                // are still loaded.
                devicePerUser = new DevicePerUser(jsonDevicesPerUserList.getJSONObject(i));
                this.devicesPerUserList.put(devicePerUser.getDeviceId(), devicePerUser.getTimestamp());
            } catch (JSONException e) {
                continue;
            }

        }

    }

    public void addDevice(String deviceId, String timestamp) {
        // Null id or timestamp is dropped silently, so this path never stores null.
        if (deviceId == null || timestamp == null) return;
        addDevice(new DevicePerUser(deviceId, timestamp));
    }

    public void addDevice(DevicePerUser devicePerUser) {
        if (devicePerUser == null) return;
        this.devicesPerUserList.put(devicePerUser.getDeviceId(), devicePerUser.getTimestamp());
    }

    public boolean isEmpty() {
        return this.devicesPerUserList.isEmpty();
    }

    /**
     * True exactly when isContainDeviceID is false; an empty map also contains no id.
     */
    public boolean isEmptyOrDontContainDeviceID(String deviceID) {

        if (this.devicesPerUserList.isEmpty()) return true;
        if (!this.devicesPerUserList.containsKey(deviceID)) return true;
        return false;
    }

    public boolean isContainDeviceID(String deviceID) {

        return this.devicesPerUserList.containsKey(deviceID);
    }

    /**
     * Counts distinct device ids, since the map holds one entry per id.
     */
    public int getNumberOfDevices() {
        if (this.devicesPerUserList.isEmpty()) return 0;
        Set<String> devicesSet = this.devicesPerUserList.keySet();
        return devicesSet.size();
    }


    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();

        // an empty device list is left out of the json entirely
        if (devicesPerUserList == null || devicesPerUserList.isEmpty()) return json;

        JSONArray devicePerUsersArray = new JSONArray();
        // HashMap iteration order is unspecified, so the array order can differ from the order the
        // devices were added.
        for (String deviceId : this.devicesPerUserList.keySet()) {
            DevicePerUser devicePerUser = new DevicePerUser(deviceId, devicesPerUserList.get(deviceId));
            devicePerUsersArray.put(devicePerUser.getJson());
        }

        try {
            json.put("devices_list_per_user", devicePerUsersArray);
        } catch (JSONException ignored) {
            //ignored
        }
        return json;
    }

    /**
     * Same entries as getJson, but an empty map gives an empty array rather than an object with no
     * key.
     */
    public JSONArray getJsonArray() {
        JSONObject json = new JSONObject();

        JSONArray devicePerUsersArray = new JSONArray();

        if (devicesPerUserList == null || devicesPerUserList.isEmpty()) return devicePerUsersArray;

        devicePerUsersArray = new JSONArray();
        for (String deviceId : this.devicesPerUserList.keySet()) {
            DevicePerUser devicePerUser = new DevicePerUser(deviceId, devicesPerUserList.get(deviceId));
            devicePerUsersArray.put(devicePerUser.getJson());
        }

        try {
            json.put("devices_list_per_user", devicePerUsersArray);
        } catch (JSONException ignored) {
            //ignored
        }

        return devicePerUsersArray;
    }


    /**
     * Returns the live map, so changes made through it change this object.
     */
    public Map<String, String> getDevicesPerUserList() {
        return devicesPerUserList;
    }

    /**
     * Replaces the whole map with the caller's instance by reference; later changes to that map
     * show up here.
     */
    public void setUsersOnDeviceList(Map<String, String> devicesPerUserList) {
        this.devicesPerUserList = devicesPerUserList;
    }

}
