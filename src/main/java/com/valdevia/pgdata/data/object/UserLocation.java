/*
 * Counts occurrences of a named location together with a date, built directly or from a JSONObject
 * that must carry name, date and count.
 */
package com.valdevia.pgdata.data.object;

import org.json.JSONObject;

public class UserLocation {

    private String name;
    private long date;
    private int count;

    public UserLocation() {
    }

    public UserLocation(String name, long date, int count) {
        this.name = name;
        this.date = date;
        this.count = count;
    }

    /**
     * Every key is required. A missing or unconvertible value, or a null json, raises an exception
     * that rethrow passes on unchanged, so no partly filled object is returned.
     */
    public UserLocation(JSONObject json) {
        try {
            name = json.getString("name");
            date = json.getLong("date");
            count = json.getInt("count");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int getCount() {
        return count;
    }

    public long getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public void incrementCount() {
        // Adds one to count in place and leaves name and date as they were.
        ++count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }


    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
