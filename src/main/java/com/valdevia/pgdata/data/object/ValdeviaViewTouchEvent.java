/*
 * Records one touch on a view: size, pressure, x and y position, a motion-event time, a view id
 * and an id. It round-trips through JSON using the seven key constants, and print renders the same
 * values as a bracketed, comma-separated line. The JSON constructor reads each key only when
 * present and skips values that fail to convert, so absent or malformed entries keep Java's zero
 * defaults. getJson and the JSON constructor both catch JSONException and go on.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;

import org.json.JSONException;
import org.json.JSONObject;

public class ValdeviaViewTouchEvent extends ValdeviaEvent implements PgData {

    public ValdeviaViewTouchEvent() {
    }

    private double currSize;
    private double currPressure;
    private double touchX;
    private double touchY;
    private long motEveTime;

    public static final int ACTION_DOWN = 1;
    public static final int ACTION_UP = -1;
    public static final int ACTION_DEFAULT = 0;

    private int view_id;
    private int id;

    /**
     * Key names shared by getJson and the JSON constructor, so changing one changes both the
     * written and the accepted JSON.
     */
    private static final String CURR_SIZE = "currSize";
    private static final String CURR_PRESSURE = "currPressure";
    private static final String TOUCH_X = "touchX";
    private static final String TOUCH_Y = "touchY";
    private static final String MOT_EVE_TIME = "motEveTime";
    private static final String VIEW_ID_CONST = "view_id";
    private static final String ID_CONST = "id";

    /**
     * Arguments run size, pressure, x, y, time, view id, id, which differs from the order used by
     * getJson and print, so callers must follow this signature rather than the serialized layout.
     */
    public ValdeviaViewTouchEvent(double currSize, double currPressure, double touchX, double touchY,
                                   long motEveTime, int view_id, int id) {
        this.currPressure = currPressure;
        this.currSize = currSize;
        this.touchX = touchX;
        this.touchY = touchY;
        this.motEveTime = motEveTime;
        this.view_id = view_id;
        this.id = id;
    }

    @Override
    public JSONObject getJson() {
        // org.json rejects NaN and infinite doubles with JSONException, and since the catch
        // ignores it, the result then lacks that key and every key written after it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(MOT_EVE_TIME, motEveTime);
            jsonObject.put(TOUCH_X, touchX);
            jsonObject.put(TOUCH_Y, touchY);
            jsonObject.put(CURR_SIZE, currSize);
            jsonObject.put(CURR_PRESSURE, currPressure);
            jsonObject.put(VIEW_ID_CONST, view_id);
            jsonObject.put(ID_CONST, id);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * The source must not be null, because has is called on it directly. Each key is checked with
     * has before its typed getter, so a missing key leaves that field at zero.
     */
    public ValdeviaViewTouchEvent(JSONObject valdeviaEventObject) {
        if (valdeviaEventObject.has(TOUCH_X)) {
            try {
                // getDouble also converts numeric strings, for example "12.5" gives 12.5; a
                // non-numeric string throws, and the field keeps 0.0.
                touchX = valdeviaEventObject.getDouble(TOUCH_X);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(TOUCH_Y)) {
            try {
                touchY = valdeviaEventObject.getDouble(TOUCH_Y);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(CURR_SIZE)) {
            try {
                currSize = valdeviaEventObject.getDouble(CURR_SIZE);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(CURR_PRESSURE)) {
            try {
                currPressure = valdeviaEventObject.getDouble(CURR_PRESSURE);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(MOT_EVE_TIME)) {
            try {
                motEveTime = valdeviaEventObject.getLong(MOT_EVE_TIME);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(MOT_EVE_TIME)) {
            try {
                motEveTime = valdeviaEventObject.getLong(MOT_EVE_TIME);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(VIEW_ID_CONST)) {
            try {
                // getInt truncates a fractional number, so 3.9 is stored as 3.
                view_id = valdeviaEventObject.getInt(VIEW_ID_CONST);
            } catch (JSONException e) {
            }
        }
        if (valdeviaEventObject.has(ID_CONST)) {
            try {
                id = valdeviaEventObject.getInt(ID_CONST);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public String print() {
        // For example, time 1000, x 10.5, y 20.0, size 0.1, pressure 0.5, view id 7 and id 2 print
        // as [1000,10.5,20.0,0.1,0.5,7,2].
        return "[" + motEveTime + "," + touchX + "," + touchY + "," + currSize + "," + currPressure
                + "," + view_id + "," + id + "]";
    }


    public double getCurrPressure() {
        return currPressure;
    }

    public double getCurrSize() {
        return currSize;
    }

    public int getId() {
        return id;
    }

    public long getMotEveTime() {
        return motEveTime;
    }

    public double getTouchX() {
        return touchX;
    }

    public double getTouchY() {
        return touchY;
    }

    public int getView_id() {
        return view_id;
    }

    /**
     * The setters for the double fields take a float, so values are widened and carry float
     * rounding; for example, 0.1f is stored as 0.10000000149011612.
     */
    public void setCurrPressure(float currPressure) {
        this.currPressure = currPressure;
    }

    public void setCurrSize(float currSize) {
        this.currSize = currSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMotEveTime(long motEveTime) {
        this.motEveTime = motEveTime;
    }

    public void setTouchX(float touchX) {
        this.touchX = touchX;
    }

    public void setTouchY(float touchY) {
        this.touchY = touchY;
    }

    public void setView_id(int view_id) {
        this.view_id = view_id;
    }

}
