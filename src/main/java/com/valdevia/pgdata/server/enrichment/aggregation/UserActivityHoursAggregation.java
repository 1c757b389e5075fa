/*
 * Binds JSON whose top-level property names are week day numbers, each holding an hour-to-count
 * map; Jackson routes every property through the any-setter and writes the nested map back out
 * through the any-getter.
 */
package com.valdevia.pgdata.server.enrichment.aggregation;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used for data per week day per hour.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class UserActivityHoursAggregation {

    // hours map per week day number
    private Map<Integer, Map<Integer, Integer>> dataPerWeekDayNumberPerHour;

    @JsonAnySetter
    public void setDataForDay(String day, Map<Integer, Integer> dataPerHour) {
        if (dataPerWeekDayNumberPerHour == null) {
            dataPerWeekDayNumberPerHour = new HashMap<>();
        }
        // A non-numeric name makes parseInt throw; a repeated day replaces its earlier map.
        dataPerWeekDayNumberPerHour.put(Integer.parseInt(day), dataPerHour);
    }

    @JsonAnyGetter
    public Map<Integer, Map<Integer, Integer>> getDataPerWeekDayNumberPerHour() {
        return dataPerWeekDayNumberPerHour;
    }

}
