/*
 * Lists three identifier kinds: user ID, device ID and card ID.
 */
package com.valdevia.pgdata.server.enums;

public enum VerifiedByTimeType {
    USER_ID,
    DEVICE_ID,
    CARD_ID
}
