/*
 * Enumerates five entity kinds: user, device, IP, payment, destination.
 */
package com.valdevia.pgdata.server.enums;

public enum ChargebackType {
    USER,
    DEVICE,
    IP,
    PAYMENT,
    DESTINATION
}
