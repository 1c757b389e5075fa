/*
 * Three recognition outcomes, read and written by name in SdkFaceRecognitionResponse.
 */
package com.valdevia.pgdata.data.object;

public enum RecognitionResponse {
    FAIL, OK, VERIFIED
}
