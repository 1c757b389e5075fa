/*
 * Same five entity kinds as ChargebackType, as a separate type.
 */
package com.valdevia.pgdata.server.enums;

public enum SuspiciousRequestType {
    USER,
    DEVICE,
    IP,
    PAYMENT,
    DESTINATION
}
