/*
 * Onboarding checkpoint that carries a User alongside the base fields. The User-based and JSON
 * constructors fill user. The deprecated string constructors keep userID, email and phone number
 * in their own fields and also build a User from the email and phone. getJson writes only the base
 * keys plus user, so the deprecated fields never reach the JSON and can be read only through their
 * getters.
 */
package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that containing the entire information for an Onboarding event.
 * The class derives from CheckPoint.
 */
public class Onboarding extends CheckPoint {
  /**
   * Detailed information about an action and the user details of the user performing it
   */
  protected User user;
  @Deprecated
  protected String userID;

  @Deprecated
  protected String email;
  @Deprecated
  protected String phoneNumber;

  /**
   * user starts as an empty User, so getJson writes a user key even when nothing else is set.
   */
  public Onboarding() {
    super(CheckPointType.ONBOARDING);
    user = new User();
  }

  public Onboarding(User user) {
    this();
    this.user = user;
  }

  /**
   * @deprecated @see com.valdevia.pgdata.CheckPoint.Onboarding#Onboarding(com.valdevia.pgdata.CheckPoint.param.User)
   */
  @Deprecated
  public Onboarding(String userID) {
    this(userID, null, null);
  }

  /**
   * @deprecated @see com.valdevia.pgdata.CheckPoint.Onboarding#Onboarding(com.valdevia.pgdata.CheckPoint.param.User)
   */
  @Deprecated
  public Onboarding(String userID, String email, String phoneNumber) {
    this();
    this.userID = userID;
    this.email = email;
    this.phoneNumber = phoneNumber;
    // userID is not handed to the User, so it survives only in the deprecated field.
    this.user = new User(this.email, null, this.phoneNumber, null);
  }

  public Onboarding(JSONObject jo) {
    this();
    if(jo == null){
      return;
    }
    if (jo.has("additionalData")) {
      try {
        super.additionalData = jo.getJSONObject("additionalData");
      } catch (JSONException ignore) {
      }
    }
    // A missing isDeviceVerified key gives UNKNOWN; a string naming no VerificationType constant
    // makes valueOf throw from this constructor.
    super.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jo, "isDeviceVerified",
      VerificationType.UNKNOWN.toString()));
    user = new User(PgDataUtils.getJSONObject(jo, "user"));
  }

  @Override
  public final JSONObject getJson() {
    JSONObject jsonObject = super.getJson();
    try {
      // This is the same object the base already wrote, so the put just repeats that key.
      if (null != additionalData) {
        jsonObject.put("additionalData", additionalData);
      }
      if (null != user) {
        jsonObject.put("user", user.getJson());
      }
    } catch (JSONException ignored) {
    }
    return jsonObject;
  }

  @Deprecated
  public String getEmail() {
    return email;
  }

  @Deprecated
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public User getUser() {
    return user;
  }

  @Deprecated
  public String getUserID() {
    return userID;
  }
}
