/*
 * Stand-in for the fraud-detection SDK (com.valdevia.PG_FraudDetection_SDK), which is not in the
 * tree and which no registry serves: the unchecked error of a call made before init succeeded.
 */
package com.valdevia.PG_FraudDetection_SDK;

public class ValdeviaRunTimeException extends RuntimeException {
    public ValdeviaRunTimeException(String message) {
        super(message);
    }
}
