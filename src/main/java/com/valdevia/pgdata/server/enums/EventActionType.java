package com.valdevia.pgdata.server.enums;

/**
 * Represents the all event action type of an analysis request
 * */
public enum EventActionType {
    /**
     * Most reports pair with an UNDO_ or CANCEL_ constant; SAFE_REPORTING and HIGH_ROLLER_REQUEST
     * have none.
     */
    FALSE_POSITIVE_REPORTING,
    CANCEL_FALSE_POSITIVE_REPORTING,
    CONFIRMED_FRAUD_REPORTING,
    UNDO_FRAUD_REPORTING,
    SUSPICIOUS_REPORTING,
    UNDO_SUSPICIOUS_REPORTING,
    WHITE_LISTING_REPORTING,
    UNDO_WHITE_LISTING_REPORTING,
    HIGH_ROLLER_REQUEST,
    UNDO_REPORTING,
    SAFE_REPORTING
}
