/*
 * Stand-in for the fraud-detection SDK (com.valdevia.PG_FraudDetection_SDK), which is not in the
 * tree and which no registry serves: its checked error.
 */
package com.valdevia.PG_FraudDetection_SDK;

public class ValdeviaException extends Exception {
    public ValdeviaException(String message) {
        super(message);
    }
}
