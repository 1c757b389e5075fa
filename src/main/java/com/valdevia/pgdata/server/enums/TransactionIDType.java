package com.valdevia.pgdata.server.enums;

/**
 * the different type the representing a user/device from the perspective of a transaction
 * destination = transaction receiver
 * origin = transaction sender
 *
 * USER_ID = uniquely representing a user
 * USER_RECEIVED = the user id of the user that received the transaction
 * DEVICE_ID = reference to devices data structure
 * WIFI = wifi data structure (network related)
 * CARD_ID = identifies payment source uniquely
 * */
public enum TransactionIDType {
    USER_ID,
    /**
     * USER_RECEIVED identifies the receiving side; USER_ID alone does not say whether the user
     * sent or received.
     */
    USER_RECEIVED,
    DEVICE_ID,
    WIFI,
    CARD_ID
}
