/*
 * Carries a single recognition outcome and maps it to and from JSON under the key
 * recognition_response, stored as the enum's name. It can be built empty, from an outcome, or from
 * JSON. Parsing tolerates null input and unknown names by leaving the outcome null, whereas
 * getJson rethrows any failure unchecked.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

public class SdkFaceRecognitionResponse implements PgData {

    private RecognitionResponse recognitionResponse;

    public SdkFaceRecognitionResponse() {

    }

    public SdkFaceRecognitionResponse(RecognitionResponse recognitionResponse) {
        this();

        this.recognitionResponse = recognitionResponse;
    }

    public SdkFaceRecognitionResponse(JSONObject json) {
        this();

        if (json == null) {
            return;
        }

        String recognitionResponseStr = PgDataUtils.getStringField(json, "recognition_response");
        if (recognitionResponseStr != null) {
            try {
                // An unknown name makes valueOf throw IllegalArgumentException, which is swallowed
                // so the outcome stays null.
                recognitionResponse = RecognitionResponse.valueOf(recognitionResponseStr);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public JSONObject getJson() {
        try {
            JSONObject faceRecognitionResponseJson = new JSONObject();
            // Needs recognitionResponse to be set, since toString on null throws
            // NullPointerException, which the catch below passes on unchanged.
            faceRecognitionResponseJson.put("recognition_response", this.recognitionResponse.toString());

            return faceRecognitionResponseJson;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw is never reached; it only lets the compiler
            // see that the branch ends without a return value.
            throw sneakyThrow(thrown);
        }
    }

    public RecognitionResponse getRecognitionResponse() {
        return recognitionResponse;
    }

    public void setRecognitionResponse(RecognitionResponse recognitionResponse) {
        this.recognitionResponse = recognitionResponse;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast checks nothing at runtime and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }

}
