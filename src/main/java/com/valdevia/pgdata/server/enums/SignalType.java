/*
 * Grades signal from EXCELLENT down to NO_SIGNAL, plus UNKNOWN.
 */
package com.valdevia.pgdata.server.enums;

public enum SignalType {
    EXCELLENT,
    GOOD,
    FAIR_TO_POOR,
    NO_SIGNAL,
    UNKNOWN
}
