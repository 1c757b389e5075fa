/*
 * Three fixed categories that a piece of collected data can be filed under.
 */
package com.valdevia.pgdata.data.object;

public enum DataCategory {
    BIOMETRIC_DATA,
    DEVICE_DATA,
    USER_DATA
}
