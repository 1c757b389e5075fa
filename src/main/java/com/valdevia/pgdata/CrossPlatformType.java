/*
 * Lists the cross-platform frameworks a version can be tagged with, here only React Native.
 */
package com.valdevia.pgdata;

public enum CrossPlatformType {
    REACT_NATIVE
}
