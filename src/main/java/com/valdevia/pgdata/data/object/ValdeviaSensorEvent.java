/*
 * Holds one sensor reading: three axis values, a timestamp and a sensor type. getJson and the
 * JSONObject constructor use the same key names, so an event written out can be read back. Every
 * field may be null, and each converter skips null or unreadable values.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;

import org.json.JSONException;
import org.json.JSONObject;

public class ValdeviaSensorEvent implements PgData {
    /**
     * These key names are shared by getJson and the JSONObject constructor, so both directions
     * stay in step.
     */
    private static final String SENSOR_TYPE = "sensorType";
    private static final String TIMESTAMP_CONST = "timestamp";

    private Double x;
    private Double y;
    private Double z;
    private Long timestamp;
    private SensorType sensorType;

    public ValdeviaSensorEvent() {
    }

    public ValdeviaSensorEvent(Double x, Double y, Double z, Long timestamp, SensorType sensorType) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
        this.sensorType = sensorType;
    }

    /**
     * The boxed values go to the Object overload of put, so a null axis or timestamp removes the
     * key instead of storing null.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("z", z);
            // A null type is skipped here because calling toString on it would throw.
            if (sensorType != null) {
                json.put(SENSOR_TYPE, sensorType.toString());
            }
            json.put(TIMESTAMP_CONST, timestamp);
        } catch (JSONException e) {
            // Do nothing, only adding correct values
        }

        return json;
    }

    /**
     * Each key is read on its own, so one bad value (such as "x":"abc", which makes getDouble
     * throw) leaves only that field null while the other fields are still read.
     */
    public ValdeviaSensorEvent(JSONObject json) {
        if (json.has("x")) {
            try {
                this.x = json.getDouble("x");
            } catch (JSONException e) {
            }
        }
        if (json.has("y")) {
            try {
                this.y = json.getDouble("y");
            } catch (JSONException e) {
            }
        }
        if (json.has("z")) {
            try {
                this.z = json.getDouble("z");
            } catch (JSONException e) {
            }
        }
        if (json.has(SENSOR_TYPE)) {
            try {
                // The stored string must be exactly the name getJson wrote with toString for this
                // lookup to find the type again.
                this.sensorType = SensorType.valueOf(json.getString(SENSOR_TYPE));
            } catch (JSONException e) {
            }
        }
        if (json.has(TIMESTAMP_CONST)) {
            try {
                this.timestamp = json.getLong(TIMESTAMP_CONST);
            } catch (JSONException e) {
            }
        }
    }

    public SensorType getSensorType() {
        return sensorType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public Double getZ() {
        return z;
    }

    public void setSensorType(SensorType sensorType) {
        this.sensorType = sensorType;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public void setZ(Double z) {
        this.z = z;
    }
}
