/*
 * Launch checkpoint holding only the base fields; the JSON constructor restores them and getJson
 * adds nothing to the base output.
 */
package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that containing the entire information for a LAUNCH  event.
 * The class derives from CheckPoint.
 */
public class Launch extends CheckPoint {


  public Launch() {
    super(CheckPointType.LAUNCH);
  }

  public Launch(JSONObject jo) {
    this();
    // Null input keeps the constructor defaults.
    if(jo == null ){
      return;
    }
    if (jo.has("additionalData")) {
      try {
        super.additionalData = jo.getJSONObject("additionalData");
      } catch (JSONException ignore) {    }
    }
    // A missing key gives UNKNOWN; an unmatched string makes valueOf throw out of the constructor.
    super.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jo, "isDeviceVerified",
      VerificationType.UNKNOWN.toString()));
  }

  @Override
  public final JSONObject getJson() {
    return super.getJson();
  }

}
