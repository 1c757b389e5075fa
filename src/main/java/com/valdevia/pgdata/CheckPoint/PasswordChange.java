package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that containing the entire information for a Password Change event.
 * The class derives from CheckPoint.
 */
public class PasswordChange extends CheckPoint {
  /**
   * Detailed information about the user that requested for the action.
   */
  protected User user;

  /**
   * Time of the last password change
   */
  Long lastChange;

  /**
   * Server-side status of the password change.
   */
  private String status;

  /**
   * Server-side event description(free text)
   */
  private String statusReason;


  /**
   * Authentication method used to verify the user
   */
  private String authenticationMethod;

  /**
   * Type of the changed credential
   */
  private String credentialType;


  /**
   * User starts empty; lastChange and the string fields start null and are omitted from getJson
   * until set.
   */
  public PasswordChange() {
    super(CheckPointType.PASSWORD_CHANGE);
    user = new User();
  }

  public PasswordChange(User user) {
    this();
    this.user = user;
  }

  /**
   * Null input keeps the defaults; an additionalData value that is not an object is ignored and
   * stays null.
   */
  public PasswordChange(JSONObject jo) {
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
    // Field lastChange maps to key lastChangePasswordTime; getJson writes the same key back.
    lastChange = PgDataUtils.getLongField(jo, "lastChangePasswordTime");
    // UNKNOWN is the fallback; a name matching no constant makes valueOf throw
    // IllegalArgumentException.
    super.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jo, "isDeviceVerified",
      VerificationType.UNKNOWN.toString()));
    user = new User(PgDataUtils.getJSONObject(jo, "user"));
    status = PgDataUtils.getStringField(jo, "status");
    // status_reason and credential_type are snake_case while authenticationMethod is camelCase;
    // getJson uses the same spellings.
    statusReason = PgDataUtils.getStringField(jo, "status_reason");
    authenticationMethod = PgDataUtils.getStringField(jo, "authenticationMethod");
    credentialType = PgDataUtils.getStringField(jo, "credential_type");
  }

  /**
   * A JSONException is rethrown unchecked instead of being swallowed, so no partial object is
   * returned.
   */
  @Override
  public final JSONObject getJson() {
    try {
      JSONObject jsonObject = super.getJson();
      if (null != user) {
        jsonObject.put("user", user.getJson());
      }

      if (null != lastChange) {
        jsonObject.put("lastChangePasswordTime", lastChange);
      }
      if (null != status) {
        jsonObject.put("status", status);
      }
      if (null != statusReason) {
        jsonObject.put("status_reason", statusReason);
      }
      if (null != credentialType) {
        jsonObject.put("credential_type", credentialType);
      }
      if (null != authenticationMethod) {
        jsonObject.put("authenticationMethod", authenticationMethod);
      }
      return jsonObject;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  /**
   * Returns authenticationMethod
   *
   * @return
   */
  public String getAuthenticationMethod() {
    return authenticationMethod;
  }

  /**
   * Returns credentialType
   *
   * @return credentialType
   */
  public String getCredentialType() {
    return credentialType;
  }

  /**
   * Returns lastChange
   *
   * @return
   */
  public Long getLastChange() {
    return lastChange;
  }

  /**
   * Returns status
   *
   * @return
   */
  public String getStatus() {
    return status;
  }

  /**
   * Returns statusReason
   *
   * @return
   */
  public String getStatusReason() {
    return statusReason;
  }


  /**
   * Returns user
   *
   * @return
   */
  public User getUser() {
    return user;
  }

  /**
   * Setter for authenticationMethod
   *
   * @param authenticationMethod
   */
  public void setAuthenticationMethod(String authenticationMethod) {
    this.authenticationMethod = authenticationMethod;
  }

  /**
   * Setter for credential Type
   *
   * @param credentialType
   */
  public void setCredentialType(String credentialType) {
    this.credentialType = credentialType;
  }

  /**
   * Setter for lastChange
   *
   * @param lastChange
   */
  public void setLastChange(Long lastChange) {
    this.lastChange = lastChange;
  }

  /**
   * Setter for status
   *
   * @param status
   */
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Setter for statusReason
   *
   * @param statusReason
   */
  public void setStatusReason(String statusReason) {
    this.statusReason = statusReason;
  }

  /**
   * Setter for user
   *
   * @param user
   */
  public void setUser(User user) {
    this.user = user;
  }

  // Rethrows checked exceptions such as JSONException without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable escapes unchanged despite no throws clause.
    throw (T) thrown;
  }
}
