/*
 * Converts between Java objects and org.json objects through Jackson's JSON text, and reads CSV
 * rows into typed lists with Jackson's CSV mapper. Each call builds its own mapper, so no state is
 * shared. Failures mostly end in null rather than an exception.
 */
package com.valdevia.pgdata.utils;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import lombok.SneakyThrows;
import org.json.JSONObject;

public class PgParsingUtils {
    private PgParsingUtils() {

    }

    @SneakyThrows
    public static JSONObject convertToJSONObject(Object object) {
        ObjectMapper objectMapper = new ObjectMapper();
        JSONObject json = null;
        // convert object into json
        try {
            String jsonStr = objectMapper.writeValueAsString(object);
            json = new JSONObject(jsonStr);
        } catch (IOException e) {
            System.out.println("from PgParsingUtils: " + e.getMessage());
        }
        return json;
    }

    /**
     * This default ObjectMapper fails on unknown properties, unlike PgDataUtils.parseJsonToObject.
     * Any such IOException gives null.
     */
    public static <T> T convertFromJSONObject(JSONObject jsonObject, Class<T> clazz){
        ObjectMapper objectMapper = new ObjectMapper();
        T parsedObj = null;

        try {
            parsedObj = objectMapper.readValue(jsonObject.toString(), clazz);
        } catch (IOException e) {
        }

        return parsedObj;
    }

    /**
     * A String resource is treated as a file path, and anything else is cast to InputStream, so
     * other types throw ClassCastException. Columns come from clazz's properties, and the first
     * row is skipped as a header. The deserializer is registered only when customDeserializer is
     * true. An IOException closes the iterator and returns null.
     */
    public static <T> List<T> parseCSVtoObject(Object resource, Class<T> clazz, boolean customDeserializer, StdDeserializer<T> deserializer) {
        CsvMapper mapper = new CsvMapper();
        // set column separator and skip header
        CsvSchema schema = mapper.schemaFor(clazz).withSkipFirstDataRow(true).withColumnSeparator(',');

        if (customDeserializer){
            SimpleModule simpleModule = new SimpleModule();
            simpleModule.addDeserializer(clazz, deserializer);
            mapper.registerModule(simpleModule);
        }

        MappingIterator<T> readValues = null;
        try {
            if (resource instanceof String) {
                readValues = mapper.readerFor(clazz).with(schema).readValues(new File((String) resource));
            } else {
                readValues = mapper.readerFor(clazz).with(schema).readValues((InputStream) resource);
            }

            return readValues.readAll();
        } catch (IOException e) {
            if (readValues != null) {
                try {
                    readValues.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    public static String dos2Unix(String input){
        // Windows line endings become single newlines, and every byte-order-mark character is
        // removed, wherever it appears. A lone carriage return is left as it is.
        input = input.replace("\r\n", "\n");
        input = input.replace("\uFEFF", "");

        return input;
    }
}
