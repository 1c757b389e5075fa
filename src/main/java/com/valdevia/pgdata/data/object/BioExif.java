/*
 * Carries 21 photo metadata values, all held as strings: three GPS measurement entries, north and
 * south latitude, east and west longitude, and fourteen tag values such as make, model, serial
 * numbers, GPS position and resolution. The JSON constructor fills each field from one snake_case
 * key through PgDataUtils.getStringField. getJson writes every field back under the identical key,
 * so its output carries exactly the keys the constructor looks for. Nothing is parsed or
 * converted: numbers, coordinates and dates stay as the text the source supplied, and the getters
 * and setters expose each field directly.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BioExif implements PgData {

    // GPS Measurement
    private String gpsMeasurement2D;
    /**
     * Like gpsMeasurement2D, this is kept as raw text, and the class never relates the three
     * measurement fields to one another.
     */
    private String gpsMeasurement3D;
    private String gpsMeasurementInterrupted;

    // latitude
    private String latitudeNorth;
    /**
     * Each hemisphere value is its own independent field; nothing stops both north and south, or
     * both east and west, from being set at once.
     */
    private String latitudeSouth;

    // longitude
    private String longitudeEast;
    private String longitudeWest;

    // tags
    private String tagBodySerialNumber;
    private String tagCameraOwnerName;
    private String tagDatetimeOriginal;
    private String tagExposureProgram;
    private String tagGpsAltitude;
    /**
     * The GPS coordinate and its reference are separate strings that the class never combines, so
     * code that needs a signed coordinate must join them itself.
     */
    private String tagGpsLatitude;
    private String tagGpsLatitudeRef;
    private String tagGpsLongitude;
    private String tagGpsLongitudeRef;
    private String tagLensSerialNumber;
    private String tagMake;
    private String tagModel;
    /**
     * Resolution values are strings too, so any numeric use has to parse them first.
     */
    private String tagXResolution;
    private String tagYResolution;

    /**
     * Leaves all 21 fields null; getJson on such an object returns an empty JSONObject, because
     * org.json drops any key whose value is null.
     */
    public BioExif() {

    }

    /**
     * With a null argument nothing is assigned, giving the same all-null object as the no-argument
     * constructor. Otherwise every field is taken from its key.
     */
    public BioExif(JSONObject jsonExifData) {
        this();
        if (jsonExifData != null) {
            this.gpsMeasurement2D = PgDataUtils.getStringField(jsonExifData, "gps_measurement_2D");
            this.gpsMeasurement3D = PgDataUtils.getStringField(jsonExifData, "gps_measurement_3D");
            this.gpsMeasurementInterrupted = PgDataUtils.getStringField(jsonExifData, "gps_measurement_interrupted");
            this.latitudeNorth = PgDataUtils.getStringField(jsonExifData, "latitude_north");
            this.latitudeSouth = PgDataUtils.getStringField(jsonExifData, "latitude_south");
            // longitudeEast is read from the key "longitude_ease", and getJson writes the same
            // key. Renaming it on one side only would lose this value when an object goes to JSON
            // and back.
            this.longitudeEast = PgDataUtils.getStringField(jsonExifData, "longitude_ease");
            this.longitudeWest = PgDataUtils.getStringField(jsonExifData, "longitude_west");
            this.tagBodySerialNumber = PgDataUtils.getStringField(jsonExifData, "tag_body_serial_number");
            // The key "tag_camara_owner_name" is spelled the same way in getJson, so the round
            // trip holds only while both places keep this exact text.
            this.tagCameraOwnerName = PgDataUtils.getStringField(jsonExifData, "tag_camara_owner_name");
            this.tagDatetimeOriginal = PgDataUtils.getStringField(jsonExifData, "tag_datetime_original");
            this.tagGpsLatitude = PgDataUtils.getStringField(jsonExifData, "tag_gps_latitude");
            this.tagGpsLatitudeRef = PgDataUtils.getStringField(jsonExifData, "tag_gps_latitude_ref");
            this.tagGpsLongitude = PgDataUtils.getStringField(jsonExifData, "tag_gps_longitude");
            this.tagGpsLongitudeRef = PgDataUtils.getStringField(jsonExifData, "tag_gps_longitude_ref");
            this.tagLensSerialNumber = PgDataUtils.getStringField(jsonExifData, "tag_lens_serial_number");
            this.tagExposureProgram = PgDataUtils.getStringField(jsonExifData, "tag_exposure_program");
            this.tagGpsAltitude = PgDataUtils.getStringField(jsonExifData, "tag_gps_altitude");
            this.tagMake = PgDataUtils.getStringField(jsonExifData, "tag_make");
            this.tagModel = PgDataUtils.getStringField(jsonExifData, "tag_model");
            this.tagXResolution = PgDataUtils.getStringField(jsonExifData, "tag_x_resolution");
            this.tagYResolution = PgDataUtils.getStringField(jsonExifData, "tag_y_resolution");
        }
    }

    @Override
    public JSONObject getJson() {
        // A fresh JSONObject is built on each call, so editing the returned JSON does not alter
        // this instance. Setter calls made afterwards are not reflected in JSON that was already
        // returned.
        JSONObject jsonMap = new JSONObject();
        // The catch is empty: a JSONException ends the filling early, and the partly filled map is
        // returned without any error signal.
        try {
            jsonMap.put("gps_measurement_2D", gpsMeasurement2D);
            jsonMap.put("gps_measurement_3D", gpsMeasurement3D);
            jsonMap.put("gps_measurement_interrupted", gpsMeasurementInterrupted);
            jsonMap.put("latitude_north", latitudeNorth);
            jsonMap.put("latitude_south", latitudeSouth);
            jsonMap.put("longitude_ease", longitudeEast);
            jsonMap.put("longitude_west", longitudeWest);
            jsonMap.put("tag_body_serial_number", tagBodySerialNumber);
            jsonMap.put("tag_camara_owner_name", tagCameraOwnerName);
            jsonMap.put("tag_datetime_original", tagDatetimeOriginal);
            jsonMap.put("tag_gps_latitude", tagGpsLatitude);
            jsonMap.put("tag_gps_latitude_ref", tagGpsLatitudeRef);
            jsonMap.put("tag_gps_longitude", tagGpsLongitude);
            jsonMap.put("tag_gps_longitude_ref", tagGpsLongitudeRef);
            jsonMap.put("tag_lens_serial_number", tagLensSerialNumber);
            jsonMap.put("tag_exposure_program", tagExposureProgram);
            jsonMap.put("tag_gps_altitude", tagGpsAltitude);
            jsonMap.put("tag_make", tagMake);
            jsonMap.put("tag_model", tagModel);
            jsonMap.put("tag_x_resolution", tagXResolution);
            jsonMap.put("tag_y_resolution", tagYResolution);
        } catch (JSONException e) {
        }
        return jsonMap;
    }

    /**
     * Getters return the stored strings as they are, null included, with no defaults substituted.
     */
    public String getGpsMeasurement2D() {
        return gpsMeasurement2D;
    }

    public String getGpsMeasurement3D() {
        return gpsMeasurement3D;
    }

    public String getGpsMeasurementInterrupted() {
        return gpsMeasurementInterrupted;
    }

    public String getLatitudeNorth() {
        return latitudeNorth;
    }

    public String getLatitudeSouth() {
        return latitudeSouth;
    }

    public String getLongitudeEast() {
        return longitudeEast;
    }

    public String getLongitudeWest() {
        return longitudeWest;
    }

    public String getTagBodySerialNumber() {
        return tagBodySerialNumber;
    }

    public String getTagCameraOwnerName() {
        return tagCameraOwnerName;
    }

    public String getTagDatetimeOriginal() {
        return tagDatetimeOriginal;
    }

    public String getTagExposureProgram() {
        return tagExposureProgram;
    }

    public String getTagGpsAltitude() {
        return tagGpsAltitude;
    }

    public String getTagGpsLatitude() {
        return tagGpsLatitude;
    }

    public String getTagGpsLatitudeRef() {
        return tagGpsLatitudeRef;
    }

    public String getTagGpsLongitude() {
        return tagGpsLongitude;
    }

    public String getTagGpsLongitudeRef() {
        return tagGpsLongitudeRef;
    }

    public String getTagLensSerialNumber() {
        return tagLensSerialNumber;
    }

    public String getTagMake() {
        return tagMake;
    }

    public String getTagModel() {
        return tagModel;
    }

    public String getTagXResolution() {
        return tagXResolution;
    }

    public String getTagYResolution() {
        return tagYResolution;
    }

    /**
     * Setters accept any value, including null, without checks; a null set here makes getJson omit
     * that field's key.
     */
    public void setGpsMeasurement2D(String gpsMeasurement2D) {
        this.gpsMeasurement2D = gpsMeasurement2D;
    }

    public void setGpsMeasurement3D(String gpsMeasurement3D) {
        this.gpsMeasurement3D = gpsMeasurement3D;
    }

    public void setGpsMeasurementInterrupted(String gpsMeasurementInterrupted) {
        this.gpsMeasurementInterrupted = gpsMeasurementInterrupted;
    }

    public void setLatitudeNorth(String latitudeNorth) {
        this.latitudeNorth = latitudeNorth;
    }

    public void setLatitudeSouth(String latitudeSouth) {
        this.latitudeSouth = latitudeSouth;
    }

    public void setLongitudeEast(String longitudeEast) {
        this.longitudeEast = longitudeEast;
    }

    public void setLongitudeWest(String longitudeWest) {
        this.longitudeWest = longitudeWest;
    }

    public void setTagBodySerialNumber(String tagBodySerialNumber) {
        this.tagBodySerialNumber = tagBodySerialNumber;
    }

    public void setTagCameraOwnerName(String tagCameraOwnerName) {
        this.tagCameraOwnerName = tagCameraOwnerName;
    }

    public void setTagDatetimeOriginal(String tagDatetimeOriginal) {
        this.tagDatetimeOriginal = tagDatetimeOriginal;
    }

    public void setTagExposureProgram(String tagExposureProgram) {
        this.tagExposureProgram = tagExposureProgram;
    }

    public void setTagGpsAltitude(String tagGpsAltitude) {
        this.tagGpsAltitude = tagGpsAltitude;
    }

    public void setTagGpsLatitude(String tagGpsLatitude) {
        this.tagGpsLatitude = tagGpsLatitude;
    }

    public void setTagGpsLatitudeRef(String tagGpsLatitudeRef) {
        this.tagGpsLatitudeRef = tagGpsLatitudeRef;
    }

    public void setTagGpsLongitude(String tagGpsLongitude) {
        this.tagGpsLongitude = tagGpsLongitude;
    }

    public void setTagGpsLongitudeRef(String tagGpsLongitudeRef) {
        this.tagGpsLongitudeRef = tagGpsLongitudeRef;
    }

    public void setTagLensSerialNumber(String tagLensSerialNumber) {
        this.tagLensSerialNumber = tagLensSerialNumber;
    }

    public void setTagMake(String tagMake) {
        this.tagMake = tagMake;
    }

    public void setTagModel(String tagModel) {
        this.tagModel = tagModel;
    }

    public void setTagXResolution(String tagXResolution) {
        this.tagXResolution = tagXResolution;
    }

    public void setTagYResolution(String tagYResolution) {
        this.tagYResolution = tagYResolution;
    }
}
