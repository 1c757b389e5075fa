package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that containing the entire information for the General event.
 * The class derives from CheckPoint.
 */
public class General extends CheckPoint {
  /**
   * Detailed information about the user that requested for the action.
   */
  protected User user;

  /**
   * There is no setter for user, so only the constructors set it.
   */
  public General() {
    super(CheckPointType.GENERAL);
    user = new User();
  }

  /**
   * Null input keeps the defaults. Otherwise reads additionalData, isDeviceVerified with an
   * UNKNOWN fallback, then user.
   */
  public General(JSONObject jo) {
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
    super.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jo, "isDeviceVerified",
      VerificationType.UNKNOWN.toString()));
    user = new User(PgDataUtils.getJSONObject(jo, "user"));
  }

  /**
   * Unlike most checkpoints, a JSONException here is rethrown unchecked rather than swallowed, so
   * callers never get a partial object.
   */
  @Override
  public final JSONObject getJson() {
    try {
      JSONObject jsonObject = super.getJson();
      if (null != user) {
        jsonObject.put("user", user.getJson());
      }
      return jsonObject;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the User information of the transact
   *
   * @return the {@link com.valdevia.pgdata.CheckPoint.param.User user}
   */
  public User getUser() {
    return user;
  }

  // Rethrows checked exceptions such as JSONException without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
