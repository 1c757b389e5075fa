/*
 * Three outcome values, good, bad and notDetected, with no extra state.
 */
package com.valdevia.pgdata.data.object;

public enum BotResult {
    good, bad, notDetected;
}
