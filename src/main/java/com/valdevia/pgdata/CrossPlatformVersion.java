/*
 * Immutable pair of a framework version string and its CrossPlatformType, set once in the
 * constructor.
 */
package com.valdevia.pgdata;

public class CrossPlatformVersion {

    private final String version;
    private final CrossPlatformType type;

    public CrossPlatformVersion(String version, CrossPlatformType type) {
        this.version = version;
        this.type = type;
    }
}
