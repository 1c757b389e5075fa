package com.valdevia.pgdata.server.enrichment.history;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * DeviceUserHistory
 * Holds the device history data
 */
public class DeviceUserHistory implements Serializable {

    private Map<String, Integer> deviceUserHistoryCache = new HashMap<>();

    public static final String USERS_PER_HOUR_KEY = "userPerHour";
    public static final String USERS_PER_DAY_KEY = "userPerDay";
    public static final String USERS_PER_WEEK_KEY = "userPerWeek";
    public static final String USERS_PER_MONTH_KEY = "userPerMonth";
    public static final String USERS_PER_2_MONTHS_KEY = "userPer2Months";

    /**
     * This method adds data to cache, summing it with any value already cached for the key
     *
     * @param key   data map key.
     * @param value data map value.
     * @return true if the key already had a cached value
     */
    public boolean addToCache(String key, Integer value) {
        // get prev values
        Integer cachedValue = this.deviceUserHistoryCache.get(key);
        // Values add up per key, so adding 3 and then 2 stores 5 and returns true. A null value
        // throws on unboxing when the key already holds a value, and a large sum wraps silently.
        value = cachedValue != null ? value + cachedValue : value;
        // A key stored with null counts as absent here.
        return this.deviceUserHistoryCache.put(key, value) != null;
    }

    public void cleanCache() {
        this.deviceUserHistoryCache.clear();
    }

    /**
     * These getters return null for a key never added, and for every key after cleanCache.
     */
    public Integer getUserPerHour() { return this.deviceUserHistoryCache.get(USERS_PER_HOUR_KEY); }

    public Integer getUserPerDay() { return this.deviceUserHistoryCache.get(USERS_PER_DAY_KEY); }

    public Integer getUserPerWeek() { return this.deviceUserHistoryCache.get(USERS_PER_WEEK_KEY); }

    public Integer getUserPerMonth() { return this.deviceUserHistoryCache.get(USERS_PER_MONTH_KEY); }

    public Integer getUserPer2Months() {
        return this.deviceUserHistoryCache.get(USERS_PER_2_MONTHS_KEY);
    }

    @Override
    public String toString() {
        return this.deviceUserHistoryCache.toString();
    }

}
