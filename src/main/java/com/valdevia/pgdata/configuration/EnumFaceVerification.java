/*
 * Two plain constants with no fields or methods, matched by exact name.
 */
package com.valdevia.pgdata.configuration;

public enum EnumFaceVerification {
    SCANOVATE,
    AWS_RECKOGNITION
}
