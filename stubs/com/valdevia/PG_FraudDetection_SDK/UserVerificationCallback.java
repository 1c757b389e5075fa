/*
 * Stand-in for the fraud-detection SDK (com.valdevia.PG_FraudDetection_SDK), which is not in the
 * tree and which no registry serves: the answer of a user verification.
 */
package com.valdevia.PG_FraudDetection_SDK;

public interface UserVerificationCallback {
    void onVerificationResult(boolean userVerificationResult);
}
