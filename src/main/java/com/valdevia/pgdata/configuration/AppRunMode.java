/*
 * Three run modes as plain constants, with no fields or methods.
 */
package com.valdevia.pgdata.configuration;

public enum AppRunMode {
    PRODUCTION,
    DEVELOPMENT,
    DEMO
}
