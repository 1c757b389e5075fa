/*
 * Holds the output of a swipe model: validity and human flags, speed and rxy indicators, per-swipe
 * lists and their means. It is filled from a JSON object through PgDataUtils field readers and
 * written back by getJson under the same keys, so a new field needs matching edits in both. The
 * list fields are kept as JSON array text rather than arrays. isSpeedIndEffected and
 * isRxyIndEffected turn two indicators into flags at a threshold of 1.
 */
package com.valdevia.pgdata.server.models;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwipeEventModelData implements PgData {

  /**
   * Defaults to false, so an object built without JSON reports invalid; the JSON constructor
   * overwrites it with whatever getBooleanField returns.
   */
  private Boolean isValid = false;
  private Boolean isHuman;
  private Double speedInd;
  /**
   * Read from key "1_speed_ind" and the only input to isSpeedIndEffected; speedInd itself is not
   * compared anywhere in this class.
   */
  private Double speedInd1;
  private Double rxyInd;
  private Integer numSwipes;
  private String errorMessage;
  /**
   * The three list fields hold array text such as "[1.2,3.4]", not parsed arrays.
   */
  private String distanceList;
  private String speedList;
  private String rxyList;
  private Double speedMean;
  private Double distanceMean;
  private Double rxyMean;

  public SwipeEventModelData() {
  }

  public SwipeEventModelData(JSONObject json) {
    this();

    // Null JSON keeps the defaults: isValid false, every other field null.
    if (json == null) {
      return;
    }

    this.isValid = PgDataUtils.getBooleanField(json, "is_valid");
    this.isHuman = PgDataUtils.getBooleanField(json, "is_human");
    this.speedInd = PgDataUtils.getDoubleField(json, "speed_ind");
    this.speedInd1 = PgDataUtils.getDoubleField(json, "1_speed_ind");
    this.rxyInd = PgDataUtils.getDoubleField(json, "r_xy_ind");
    this.numSwipes = PgDataUtils.getIntField(json, "num_swipes");
    this.errorMessage = PgDataUtils.getStringField(json, "error_message");
    // An empty JSONArray is passed as the fallback, and toString turns the array that comes back
    // into text such as "[]" or "[0.5,1.0]".
    this.distanceList = PgDataUtils.getJSONArray(json, "distance", new JSONArray()).toString();
    this.speedList = PgDataUtils.getJSONArray(json, "speed", new JSONArray()).toString();
    this.rxyList = PgDataUtils.getJSONArray(json, "rxy_list", new JSONArray()).toString();
    this.speedMean = PgDataUtils.getDoubleField(json, "speed_mean");
    this.distanceMean = PgDataUtils.getDoubleField(json, "distance_mean");
    this.rxyMean = PgDataUtils.getDoubleField(json, "rxy_mean");
  }

  /**
   * Uses speedInd1, not speedInd: null gives false, 0.99 gives false, 1.0 or more gives true.
   */
  public Boolean isSpeedIndEffected() {
    if (this.speedInd1 == null) {
      return false;
    }

    return this.speedInd1 >= 1;
  }

  /**
   * Same rule on rxyInd: null gives false, 0.2 gives false, 1.5 gives true.
   */
  public Boolean isRxyIndEffected() {
    if (this.rxyInd == null) {
      return false;
    }

    return this.rxyInd >= 1;
  }

  /**
   * SneakyThrows lets a JSONException from put escape unchecked instead of being declared.
   */
  @Override
  @SneakyThrows
  public JSONObject getJson() {
    JSONObject json = new JSONObject();

    // These three are put even when null; org.json drops a key whose value is null, so they appear
    // only when set.
    json.put("is_valid", this.isValid);
    json.put("is_human", this.isHuman);
    json.put("error_message", this.errorMessage);

    if (this.speedInd != null) {
      json.put("speed_ind", this.speedInd);
    }

    if (this.speedInd1 != null) {
      json.put("1_speed_ind", this.speedInd1);
    }

    if (this.numSwipes != null) {
      json.put("num_swipes", this.numSwipes);
    }

    if (this.rxyInd != null) {
      json.put("r_xy_ind", this.rxyInd);
    }

    if (this.rxyMean != null) {
      json.put("rxy_mean", this.rxyMean);
    }

    if (this.speedMean != null) {
      json.put("speed_mean", this.speedMean);
    }

    if (this.distanceMean != null) {
      json.put("distance_mean", this.distanceMean);
    }

    // Lists go out as JSON string values holding the array text, not as nested arrays.
    if (this.speedList != null) {
      json.put("speed", this.speedList);
    }

    if (this.distanceList != null) {
      json.put("distance", this.distanceList);
    }

    if (this.rxyList != null) {
      json.put("rxy_list", this.rxyList);
    }

    return json;
  }

  public String getDistanceList() {
    return this.distanceList;
  }

  public Double getDistanceMean() {
    return this.distanceMean;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * getHuman and getIsHuman read the same field, as do getValid and getIsValid; their setter pairs
   * likewise write one shared field each.
   */
  public Boolean getHuman() {
    return this.isHuman;
  }

  public Boolean getIsHuman() {
    return this.isHuman;
  }

  public Boolean getIsValid() {
    return this.isValid;
  }

  public Integer getNumSwipes() {
    return this.numSwipes;
  }

  public Double getRxyInd() {
    return this.rxyInd;
  }

  public String getRxyList() {
    return this.rxyList;
  }

  public Double getRxyMean() {
    return this.rxyMean;
  }

  public Double getSpeedInd() {
    return this.speedInd;
  }

  public Double getSpeedInd1() {
    return this.speedInd1;
  }

  public String getSpeedList() {
    return this.speedList;
  }

  public Double getSpeedMean() {
    return this.speedMean;
  }

  public Boolean getValid() {
    return this.isValid;
  }

  /**
   * List text is stored unchecked, and getJson writes it back unchanged.
   */
  public void setDistanceList(String distanceList) {
    this.distanceList = distanceList;
  }

  public void setDistanceMean(Double distanceMean) {
    this.distanceMean = distanceMean;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setHuman(Boolean human) {
    this.isHuman = human;
  }
  public void setIsHuman(Boolean human) {
    this.isHuman = human;
  }
  public void setIsValid(Boolean valid) {
    this.isValid = valid;
  }

  public void setNumSwipes(Integer numSwipes) {
    this.numSwipes = numSwipes;
  }

  public void setRxyInd(Double rxyInd) {
    this.rxyInd = rxyInd;
  }

  public void setRxyList(String rxyList) {
    this.rxyList = rxyList;
  }

  public void setRxyMean(Double rxyMean) {
    this.rxyMean = rxyMean;
  }

  public void setSpeedInd(Double speedInd) {
    this.speedInd = speedInd;
  }

  public void setSpeedInd1(Double speedInd1) {
    this.speedInd1 = speedInd1;
  }

  public void setSpeedList(String speedList) {
    this.speedList = speedList;
  }

  public void setSpeedMean(Double speedMean) {
    this.speedMean = speedMean;
  }

  public void setValid(Boolean valid) {
    this.isValid = valid;
  }
}
