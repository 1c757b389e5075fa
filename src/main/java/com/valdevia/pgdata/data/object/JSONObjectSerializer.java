/*
 * Lets Jackson write an org.json JSONObject by inserting its JSON text directly.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.json.JSONObject;

public class JSONObjectSerializer extends JsonSerializer<JSONObject> {
    @Override
    public void serialize(JSONObject value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // A raw value is written unescaped, so the object appears as nested JSON rather than as a
        // quoted string.
        gen.writeRawValue(value.toString());
    }
}
