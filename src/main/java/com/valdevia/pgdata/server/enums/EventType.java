package com.valdevia.pgdata.server.enums;

/**
 * Represents the all the event types possible for an analysis
 * CHECKPOINT_RESPONSE = Represents an event response
 * UPDATE_TRANSACTION_RESPONSE = Represents the an event for transaction arrival
 * NEW_SESSION_EVENT = update event for a new session
 * */
public enum EventType {
    LAUNCH,
    REGISTER,
    LOGIN,
    TRANSACTION,
    UPDATE_DETAILS,
    /**
     * This constant is not upper case, so name() and valueOf() use exactly the spelling
     * BiometricAuthentication.
     */
    BiometricAuthentication,
    ADD_PAYMENT_METHOD,
    GENERAL,
    CHECKPOINT_RESPONSE,
    UPDATE_TRANSACTION_RESPONSE,
    NEW_SESSION_EVENT,
    DEVICE_HEURISTICS_EVENT,
    UPDATE_USER_INFO,
    PASSWORD_CHANGE,
    VIEW_CARD_DETAILS,
    EXTERNAL_CARD_TRANSACTION,
    SCREEN_DATA,
    ONBOARDING,
    BALANCE_CHECK,
    STATEMENT_VIEW
}
