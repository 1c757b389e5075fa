/*
 * Shared base of the checkpoint events: it holds the checkpoint type, the device-verification flag
 * and free-form additional data. It turns them into the JSON keys checkpoint_type, additionalData
 * and isDeviceVerified. Subclasses pass their CheckPointType to the protected constructor, and
 * their getJson starts from the object built here before adding their own keys.
 */
package com.valdevia.pgdata.CheckPoint;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.data.object.JSONObjectSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for CheckPoints types
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class CheckPoint implements PgData {
  /**
   * Type of checkpoint.
   */
  protected CheckPointType type;
  /**
   * Indicates whether the action is done on a trusted device or not.
   */
  protected VerificationType isDeviceVerified;


  /**
   * Other information that is additional to the one provided in PGdata class.
   */
  @JsonSerialize(using = JSONObjectSerializer.class)
  protected transient JSONObject additionalData;

  /**
   * isDeviceVerified starts as UNKNOWN rather than null, so getJson writes that key even when no
   * caller ever sets it.
   */
  protected CheckPoint(CheckPointType checkPointType) {
    super();
    this.type = checkPointType;
    this.isDeviceVerified = VerificationType.UNKNOWN;
  }

  @Override
  public JSONObject getJson() {
    JSONObject json = new JSONObject();
    if (null != type) {
      try {
        json.put("checkpoint_type", type);
      } catch (JSONException ignored) {
      }
    }
    // Written only when set; subclasses that put additionalData again overwrite this key with the
    // same object.
    if(null != additionalData){
      try {
        json.put("additionalData",additionalData);
      } catch (JSONException ignored) {
      }
    }

    // Stored as the constant's name string; setting the field to null drops the key.
    if (null != isDeviceVerified) {
      try {
        json.put("isDeviceVerified", isDeviceVerified.toString());
      } catch (JSONException e) {
      }
    }
    return json;
  }

  public JSONObject getAdditionalData() {
    return additionalData;
  }
  public VerificationType getIsDeviceVerified() {
    return isDeviceVerified;
  }

  public CheckPointType getType() {
    return type;
  }

  public void setAdditionalData(JSONObject additionalData) {
    this.additionalData = additionalData;
  }
  public void setIsDeviceVerified(VerificationType isDeviceVerified) {
    this.isDeviceVerified = isDeviceVerified;
  }
  public void setType(CheckPointType type) {
    this.type = type;
  }
}
