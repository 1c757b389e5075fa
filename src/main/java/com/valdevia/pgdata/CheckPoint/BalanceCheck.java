package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Balance check event: the base checkpoint keys plus status, reason, channel, authentication
 * method and user. StatementView extends it.
 */
public class BalanceCheck extends CheckPoint {
  /**
  The User’s information
  */
  protected User user = new User();

  /**
   What was the outcome of the check
   */
  private String status;

  /**
   A reason providing details about the status.
   */
  private String statusReason;

  /**
   Identifier of the device
   */
  private String deviceId;

  /**
   Client channel
   */
  private String channel;

  /**
   Authentication method used to verify the user
   */
  protected String authenticationMethod;

  protected BalanceCheck() {
    this(CheckPointType.BALANCE_CHECK);
  }

  /**
   * Lets subclasses such as StatementView supply their own checkpoint type while keeping the same
   * fields.
   */
  protected BalanceCheck(CheckPointType checkPointType) {
    super(checkPointType);
  }



  /**
   * A null object keeps the no-argument defaults: BALANCE_CHECK type, UNKNOWN verification and an
   * empty User. An additionalData value that is not an object is logged and left null.
   */
  public BalanceCheck(JSONObject jo) {
  this();
  if(jo == null){
  return;
  }
  if (jo.has("additionalData")) {
  try {
  super.additionalData = jo.getJSONObject("additionalData");
  } catch (JSONException e) {
  System.out.println("Failed to parse JSON object: " + e.getMessage());
  }
  }
  // UNKNOWN is passed as the fallback; a string naming no VerificationType constant is logged and
  // leaves UNKNOWN.
  try {
  super.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jo, "isDeviceVerified",

  VerificationType.UNKNOWN.toString()));
  } catch (IllegalArgumentException e) {
  System.out.println("Failed to parse isDeviceVerified: " + e.getMessage());
  }
  user = new User(PgDataUtils.getJSONObject(jo, "user"));


  authenticationMethod = PgDataUtils.getStringField(jo, "authenticationMethod");

  status = PgDataUtils.getStringField(jo, "status");


  // Keys mix snake_case and camelCase; getJson writes status_reason under this same spelling, so
  // rename both sides together.
  statusReason = PgDataUtils.getStringField(jo, "status_reason");


  deviceId = PgDataUtils.getStringField(jo, "device_id");


  channel = PgDataUtils.getStringField(jo, "channel");

  }

  /**
   * Builds on the base object and adds only the fields that are non-null.
   */
  @Override
  public final JSONObject getJson() {
  JSONObject jsonObject = super.getJson();
  try {
  if (null != status) {
  jsonObject.put("status", status);
  }

  if (null != statusReason) {
  jsonObject.put("status_reason", statusReason);
  }
  if (null != deviceId) {
  jsonObject.put("device_id", deviceId);
  }
  if (null != additionalData) {
  jsonObject.put("additionalData", additionalData);
  }

  if (null != user) {
  jsonObject.put("user", user.getJson());
  }
  if (null != authenticationMethod) {
  jsonObject.put("authenticationMethod", authenticationMethod);
  }
  if (null != isDeviceVerified) {
  jsonObject.put("isDeviceVerified", isDeviceVerified);
  }
  if (null != channel) {
  jsonObject.put("channel", channel);
  }
  } catch (JSONException e) {
  // On failure the keys added so far are kept and the partial object is returned.
  System.out.println("Failed to create JSON object: " + e.getMessage());
  }

  return jsonObject;
  }


  /**
   Getter for authenticationMethod. Authentication method used to verify the user
   * @return
   */
  public String getAuthenticationMethod() {
  return authenticationMethod;
  }


  /**
   Getter for channel. Client channel
   * @return
   */
  public String getChannel() {
  return channel;
  }


  /**
   Getter for deviceId. Identifier of the device
   * @return
   */
  public String getDeviceId() {
  return deviceId;
  }


  /**
   Getter for status. What was the outcome of the check
   * @return
   */
  public String getStatus() {
  return status;
  }


  /**
   Getter for statusReason. A reason providing details about the status.
   * @return
   */
  public String getStatusReason() {
  return statusReason;
  }


  /**
   Getter for user. The User’s information

   * @return
   */
  public User getUser() {
  return user;
  }


  /**
   Setter for authenticationMethod. Authentication method used to verify the user
   * @param authenticationMethod
   */
  public void setAuthenticationMethod(String authenticationMethod) {
  this.authenticationMethod = authenticationMethod;
  }


  /**
   Setter for channel. Client channel
   * @param channel
   */
  public void setChannel(String channel) {
  this.channel = channel;
  }


  /**
   Setter for deviceId. Identifier of the device
   * @param deviceId
   */
  public void setDeviceId(String deviceId) {
  this.deviceId = deviceId;
  }


  /**
   Setter for status. What was the outcome of the check
   * @param status
   */
  public void setStatus(String status) {
  this.status = status;
  }


  /**
   Setter for statusReason. A reason providing details about the status.
   * @param statusReason
   */
  public void setStatusReason(String statusReason) {
  this.statusReason = statusReason;
  }


  /**
   Setter for user. The User’s information

   * @param user
   */
  public void setUser(User user) {
  this.user = user;
  }


}
