/*
 * Static helpers that read typed values out of org.json objects, each falling back to a default or
 * null rather than throwing when a field is absent or unreadable. Further helpers convert between
 * JSON arrays, lists, sets and arrays, bind JSON to objects through Jackson or reflection, match
 * enum constants by text, and detect the device platform. Others round doubles, read classpath
 * resources and compute the start of the current UTC day. The only shared state is decimalFormat,
 * which flatDouble uses under the class lock.
 */
package com.valdevia.pgdata.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdevia.pgdata.CrossPlatformType;
import com.valdevia.pgdata.GeneralSdkData;
import com.valdevia.pgdata.server.enums.RiskLevel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import lombok.SneakyThrows;
import org.codehaus.plexus.util.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PgDataUtils {

    /**
     * Shared by flatDouble. "#.##" keeps at most two fractional digits and drops trailing zeros,
     * e.g. 3.14159 gives "3.14" and 2.50 gives "2.5". Root-locale symbols keep the '.' that
     * Double.valueOf reads back.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    public static String getStringField(JSONObject jsonObject, String fieldName) {
        return getStringField(jsonObject, fieldName, null);
    }

    /**
     * An absent field returns defaultValue before any read. When getString throws JSONException,
     * str still holds the default, so that value is returned too.
     */
    public static String getStringField(JSONObject jsonObject, String fieldName, String defaultValue) {
        String str = defaultValue;
        if (!jsonObject.has(fieldName)) {
            return str;
        }
        try {
            str = jsonObject.getString(fieldName);
        } catch (JSONException e) {
        }

        return str;
    }

    /**
     * A null object, an absent field or a non-array value gives null. Each element is cast to
     * Integer, and a ClassCastException from any other element type is not caught here.
     */
    public static ArrayList<Integer> getIntListField(JSONObject jsonObject, String fieldName) {
        if (jsonObject != null) {
            if (!jsonObject.has(fieldName)) {
                return null;
            }
            try {
                JSONArray arr = jsonObject.getJSONArray(fieldName);
                ArrayList<Integer> intList = new ArrayList<Integer>();
                for (Object item : arr) {
                    intList.add((Integer) item);
                }
                return intList;
            } catch (JSONException e) {
            }
        }

        return null;
    }

    /**
     * Changes the given object in place and returns the same instance. Keys holding JSON null are
     * dropped through the key iterator. Nested objects are cleaned recursively, but arrays are not
     * entered, so nulls inside arrays remain.
     */
    @SneakyThrows
    public static JSONObject removeNullValues(JSONObject json) {
        if (json == null) {
            return null;
        }

        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = json.get(key);
            if (json.isNull(key)) {
                iterator.remove();
            } else if (value instanceof JSONObject) {
                removeNullValues(json.getJSONObject(key));
            }
        }
        return json;
    }

    /**
     * A null element inside the list fails on unboxing with NullPointerException.
     */
    public static int[] listToIntArray(List<Integer> list) {
        if (list == null) {
            return null;
        }
        return list.stream().mapToInt(i -> i).toArray();
    }

    public static ArrayList<Integer> intArrayToList(int[] arr){
        if (arr == null) {
            return null;
        }
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i: arr){
            list.add(i);
        }
        return list;
    }

    public static Integer getIntField(JSONObject jsonObject, String fieldName) {
        return getIntField(jsonObject, fieldName, (Integer) null);
    }

    /**
     * The default covers both a missing field and a value getInt cannot convert. The Long and
     * Double variants below follow the same pattern.
     */
    public static Integer getIntField(JSONObject jsonObject, String fieldName, Integer defaultValue) {
        Integer value = defaultValue;
        if (!jsonObject.has(fieldName)) {
            return value;
        }
        try {
            value = jsonObject.getInt(fieldName);
        } catch (JSONException e) {
        }

        return value;
    }

    public static Long getLongField(JSONObject jsonObject, String fieldName) {
        return getLongField(jsonObject, fieldName, (Long) null);
    }

    public static Long getLongField(JSONObject jsonObject, String fieldName, Long defaultValue) {
        Long value = defaultValue;
        if (!jsonObject.has(fieldName)) {
            return value;
        }
        try {
            value = jsonObject.getLong(fieldName);
        } catch (JSONException e) {
        }

        return value;
    }

    public static Double getDoubleField(JSONObject jsonObject, String fieldName, Double defaultValue) {
        Double d = defaultValue;
        if (!jsonObject.has(fieldName)) {
            return d;
        }
        try {
            d = jsonObject.getDouble(fieldName);
        } catch (JSONException jsonException) {
        }

        return d;
    }

    public static Double getDoubleField(JSONObject jsonObject, String fieldName) {
        return getDoubleField(jsonObject, fieldName, (Double) null);
    }

    /**
     * optBoolean returns the default both when the key is absent and when its value cannot be read
     * as a boolean.
     */
    public static Boolean getBooleanField(JSONObject jsonObject, String fieldName, boolean defaultValue) {
        return jsonObject.optBoolean(fieldName, defaultValue);
    }

    /**
     * This function exists in order to handle fields that should or could be 'null'
     **/
    public static Boolean getNullableBooleanField(JSONObject jsonObject, String fieldName) {
        // For example, an absent key or {"f": null} gives null, while {"f": true} gives true.
        return !jsonObject.has(fieldName) || jsonObject.isNull(fieldName) ? null : getBooleanField(jsonObject, fieldName);
    }

    public static Boolean getBooleanField(JSONObject jsonObject, String fieldName) {
        return getBooleanField(jsonObject, fieldName, false);
    }

    public static JSONObject getJSONObjectField(JSONObject jsonObject, String fieldName) {
        if (!jsonObject.has(fieldName)) {
            return null;
        }
        try {
            return jsonObject.getJSONObject(fieldName);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * objectClass needs a public constructor taking a JSONObject. The target field must be
     * declared on the runtime class of parentObject itself, since getDeclaredField ignores
     * superclasses. An absent jsonPath or any listed failure leaves the field unchanged without
     * notice.
     */
    public static void setObjectFromJson(Object parentObject, String fieldName, Class<?> objectClass, JSONObject json, String jsonPath) {
        if (!json.has(jsonPath))
            return;
        try {
            Object fieldValue = objectClass.getConstructor(JSONObject.class).newInstance(json.getJSONObject(jsonPath));
            Field field = parentObject.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(parentObject, fieldValue);
        } catch (JSONException | IllegalArgumentException | NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchFieldException exception) {
        }
    }

    public static LocalDateTime getDateTimeField(JSONObject jsonObject, String fieldName, String pattern) {
        return getDateTimeField(jsonObject, fieldName, pattern, null);
    }

    /**
     * Month and day names in the pattern are parsed in English. The pattern must yield both date
     * and time, or LocalDateTime.parse fails. An empty or unparsable value returns defaultValue,
     * because every exception is swallowed.
     */
    public static LocalDateTime getDateTimeField(JSONObject jsonObject, String fieldName, String pattern, LocalDateTime defaultValue) {
        LocalDateTime ldt = defaultValue;
        String strDateTime = getStringField(jsonObject, fieldName);
        if (strDateTime != null && !StringUtils.isEmpty(strDateTime)) {
            try {
                ldt = LocalDateTime.parse(strDateTime, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (Exception e) {
            }
        }

        return ldt;
    }

    public static RiskLevel getRiskLevel(JSONObject jsonObject, RiskLevel defaultValue) {
        RiskLevel riskLevel = defaultValue;
        String fieldName = "risk_level";
        if (!jsonObject.has(fieldName)) {
            return riskLevel;
        }
        try {
            // valueOf matches the exact constant name. A text matching no constant throws
            // IllegalArgumentException, which this catch does not cover. getEnumField matches by
            // toString instead. getCrossPlatformType below behaves the same way.
            riskLevel = RiskLevel.valueOf(jsonObject.getString(fieldName));
        } catch (JSONException e) {
        }

        return riskLevel;
    }

    public static CrossPlatformType getCrossPlatformType(JSONObject jsonObject, CrossPlatformType defaultValue) {
        CrossPlatformType crossPlatformType = defaultValue;
        String fieldName = "cross_platform_type";
        if (!jsonObject.has(fieldName)) {
            return crossPlatformType;
        }
        try {
            crossPlatformType = CrossPlatformType.valueOf(jsonObject.getString(fieldName));
        } catch (JSONException e) {
        }

        return crossPlatformType;
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String fieldName, JSONArray defaultValue) {
        JSONArray jsonArray = defaultValue;
        if (!jsonObject.has(fieldName)) {
            return jsonArray;
        }
        try {
            jsonArray = jsonObject.getJSONArray(fieldName);
        } catch (JSONException e) {
        }

        return jsonArray;
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String fieldName) {
        return getJSONArray(jsonObject, fieldName, null);
    }

    /**
     * Reads the field as a JSONArray, trims the start and end of its text, and gives the rest to
     * Jackson as a HashMap. A missing field, a non-array value or any parsing error gives null.
     */
    public static Map getMapField(JSONObject jsonObject, String fieldName) {
        if (jsonObject.has(fieldName)) {
            try {
                String jsonStr = jsonObject.getJSONArray(fieldName).toString();

                //Need to remove the brackets of "[" and "]" in order to work with the objectMapper.readValue
                String jsonMapStr = jsonStr.substring(1).substring(0, jsonStr.length() - 1);

                return (new ObjectMapper()).readValue(jsonMapStr, HashMap.class);
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String fieldName) {
        if (jsonObject.has(fieldName)) {
            try {
                return jsonObject.getJSONObject(fieldName);
            } catch (JSONException e) {
            }
        }

        return null;
    }

    public static String getBytesField(JSONObject jsonObject, String fieldName) {
        if (jsonObject.has(fieldName)) {
            try {
                return jsonObject.getString(fieldName);
            } catch (JSONException e) {
            }
        }

        return null;
    }

    /**
     * Elements are stored as JSONArray.get returns them, through an unchecked cast. A mismatch
     * with T shows up only when the caller reads an element. An absent or non-array field gives an
     * empty list, not null.
     */
    public static <T> List<T> convertJsonArrayToList(JSONObject jsonObject, String key) {
        List<T> list = new ArrayList<>();
        if (jsonObject.has(key)) {
            JSONArray jsonArray = null;
            try {
                jsonArray = jsonObject.getJSONArray(key);
            } catch (JSONException e) {
            }

            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++)
                    try {
                        T item = (T) jsonArray.get(i);
                        list.add(item);
                    } catch (JSONException e) {
                    }
            }

        }
        return list;
    }

    /**
     * Same as convertJsonArrayToList, except that equal elements collapse into one entry.
     */
    public static <T> Set<T> convertJsonArrayToSet(JSONObject jsonObject, String key) {
        Set<T> set = new HashSet<>();
        if (jsonObject.has(key)) {
            JSONArray jsonArray = null;
            try {
                jsonArray = jsonObject.getJSONArray(key);
            } catch (JSONException e) {
            }

            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        T item = (T) jsonArray.get(i);
                        set.add(item);
                    } catch (JSONException e) {
                    }
                }
            }
        }
        return set;
    }

    public static JSONArray convertListToJSONArray(List list) {
        return new JSONArray(list);
    }

    /**
     * Each key of the nested object maps to the set of its array's values. A key whose value is
     * not an array maps to an empty set, because convertJsonArrayToList returns an empty list for
     * it.
     */
    public static HashMap<String, HashSet<String>> getContactsHashMapFromJSON(JSONObject jsonObject, String key) {
        HashMap<String, HashSet<String>> contactsHashMap = new HashMap<>();
        if (jsonObject.has(key)) {
            JSONObject contacts = null;
            try {
                contacts = jsonObject.getJSONObject(key);
            } catch (JSONException e) {
            }

            if (contacts != null) {
                Iterator<String> contactsKeys = contacts.keys();
                while (contactsKeys.hasNext()) {
                    String hashedContact = contactsKeys.next();

                    try {
                        contacts.getJSONArray(hashedContact);
                    } catch (JSONException e) {
                    }
                    List<String> names = convertJsonArrayToList(contacts, hashedContact);
                    HashSet<String> namesSet = new HashSet<>(names);
                    contactsHashMap.put(hashedContact, namesSet);
                }
            }

        }
        return contactsHashMap;
    }

    public static <T> T parseJsonToObject(JSONObject json, Class<T> clazz) {
        return parseJsonToObject(json.toString(), clazz);
    }

    /**
     * An entry getDouble cannot read has its stack trace printed and stays 0.0, so the array
     * length always equals the JSON array length.
     */
    public static double[] jsonArrayToDoubleArray(JSONArray jsonArray) {
        double[] arr = new double[0];
        if (jsonArray.length() > 0) {
            arr = new double[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    arr[i] = jsonArray.getDouble(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return arr;
    }


    /**
     * An entry getString cannot read is printed and left null. The array then goes through
     * removeDuplicatesFromArray, so order is lost and equal strings collapse. For example,
     * ["a","b","a"] gives two elements in unspecified order.
     */
    public static String[] jsonArrayToStringArray(JSONArray jsonArray) {
        String[] arr = new String[jsonArray.length()];
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    arr[i] = jsonArray.getString(i);
                } catch (JSONException e) {
                    System.out.println("from PgDataUtils: " + jsonArray.get(i) + " " + e.getMessage());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return removeDuplicatesFromArray(arr);
    }

    public static String[] removeDuplicatesFromArray(String[] arrWithDuplicates) {
        // HashSet removes duplicates, including repeated nulls, and does not keep the input order.
        Set<String> set = new HashSet<>(Arrays.asList(arrWithDuplicates));
        String[] arr = new String[0];
        return set.toArray(arr);
    }

    /**
     * Unknown JSON properties are ignored rather than failing the parse. Any other failure gives
     * null.
     */
    public static <T> T parseJsonToObject(String json, Class<T> clazz) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        T parsedObject = null;
        try {
            parsedObject = mapper.readValue(json, clazz);
        } catch (Exception e) {
        }

        return parsedObject;
    }

    public static boolean isAndroid(GeneralSdkData generalSdkData) {
        // Assumes getDeviceData() is non-null. Unlike getDeviceFingerPrint, this method does no
        // null check.
        return generalSdkData.getDeviceData().getAndroidVersion() != null;
    }

    public static boolean isIOS(GeneralSdkData generalSdkData) {
        return generalSdkData.getDeviceData().getIosVersion() != null;
    }

    /**
     * synchronized because DecimalFormat is not thread-safe and this instance is shared. For
     * example, 0.126 formats as "0.13" and comes back as 0.13.
     */
    public static synchronized double flatDouble(double doubleVal) {
        return Double.valueOf(decimalFormat.format(doubleVal));
    }

    /**
     * If one list is null, the other is returned as the same instance. Otherwise the result is a
     * new list without duplicates, in unspecified order.
     */
    public static <T> List<T> unionLists(List<T> list1, List<T> list2){
        if (list1 == null){
            return list2;
        }else if (list2 == null){
            return list1;
        }else{
            Set<T> set = new HashSet<>(list1);
            set.addAll(list2);
            return new ArrayList<T>(set);
        }
    }

    /**
     * Matches toString() case-insensitively, not name(); if several constants match, the last one
     * wins. Missing or unmatched values give defaultValue. enumClass must be an enum class, otherwise
     * getEnumConstants returns null and the loop throws NullPointerException.
     */
    public static <T> T getEnumField(JSONObject jsonObject, String fieldName, Class<T> enumClass, T defaultValue) {
        String fieldValueFromJson = PgDataUtils.getStringField(jsonObject, fieldName);

        if (fieldValueFromJson == null){
            return defaultValue;
        }
        T matchingValue = null;
        //valueOf method does not work on enums that their toString values are not identical to the enum member name
        for (T possibleValue: enumClass.getEnumConstants()) {
            if (possibleValue.toString().equalsIgnoreCase(fieldValueFromJson)){
                matchingValue = possibleValue;
            }
        }

        return matchingValue != null ? matchingValue : defaultValue;
    }

    public static boolean isStringNullOrEmpty(String str){
        // A whitespace-only string such as " " is not treated as empty.
        return str == null || "".equals(str);
    }

    public static String readFromResource(String path) throws IOException {
        // A missing resource makes getResourceAsStream return null, which the Scanner rejects with
        // NullPointerException. Every line, including the last, is followed by the platform line
        // separator.
        try (InputStream inputStream = PgDataUtils.class.getClassLoader().getResourceAsStream(path);
             Scanner myReader = new Scanner(inputStream, "UTF-8");) {
            StringBuilder stringBuilder = new StringBuilder();

            while (myReader.hasNextLine()) {
                stringBuilder.append(myReader.nextLine()).append(System.lineSeparator());
            }
            return stringBuilder.toString();
        }
    }

    /**
     * The calendar date and its 00:00 are both taken in UTC.
     */
    public static Date getCurrentDateForMidnightTime(){
        LocalTime midnight = LocalTime.MIDNIGHT;
        // Date and zone both use UTC, so the result is the instant of the most recent UTC
        // midnight, whatever the JVM's default zone.
        LocalDate today = LocalDate.now(ZoneId.of("UTC"));
        LocalDateTime todayMidnight = LocalDateTime.of(today, midnight);
        return Date.from(todayMidnight.atZone(ZoneId.of("UTC"))
                .toInstant());
    }

    public static boolean isTimestampFromToday(long timestamp){
        Date todayMidnight = getCurrentDateForMidnightTime();
        // timestamp is epoch milliseconds. The comparison is strict, so exactly midnight counts as
        // not today. Any later instant, including a future one, counts as today.
        return timestamp > todayMidnight.getTime();
    }
}
