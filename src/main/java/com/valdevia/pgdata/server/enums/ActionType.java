package com.valdevia.pgdata.server.enums;

/**
 * Represents the different action types of a request
 * USSD = request is USSD
 * */
public enum ActionType {
    USSD
}
