/*
 * Checkpoint outcome states.
 */
package com.valdevia.pgdata.CheckPoint;

import java.util.Arrays;

public enum CheckPointStatus {
  APPROVED,
  DENIED,
  CANCELLED,
  PENDING,
  ;

  /**
   * Case-insensitive: "denied" gives DENIED; an unknown name or null gives null instead of
   * throwing.
   */
  public static CheckPointStatus fromValue(final String pStatusName) {
    return Arrays.stream(CheckPointStatus.values())
      .filter(status -> status.name().equalsIgnoreCase(pStatusName))
      .findAny()
      .orElse(null);
  }
}
