/*
 * Lists the three aggregation time spans: day, week and month.
 */
package com.valdevia.pgdata.server.enums;

public enum AggregationTimeType {
    DAY,
    WEEK,
    MONTH,
}
