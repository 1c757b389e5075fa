/*
 * Screen-data checkpoint pairing a User with an optional ScreenListenersList, read from and
 * written to JSON under user and screen_listener. Unlike the other checkpoints, its JSON
 * constructor reads neither additionalData nor isDeviceVerified, so those stay null and UNKNOWN.
 */
package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.configuration.ScreenListenersList;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that containing the entire information for Screen Data event.
 * The class derives from CheckPoint.
 */
public class ScreenData extends CheckPoint {
  protected User user;
  protected ScreenListenersList screen;

  /**
   * Protected, so outside callers must supply a user or a JSON object.
   */
  protected ScreenData() {
    super(CheckPointType.SCREEN_DATA);
    user = new User();
  }

  public ScreenData(User user) {
    this();
    this.user = user;
  }

  public ScreenData(User user, ScreenListenersList screen) {
    this();
    this.user = user;
    this.screen = screen;
  }

  public ScreenData(JSONObject jo) {
    this();
    // A null object leaves user empty and screen null.
    if (jo != null) {
      user = new User(PgDataUtils.getJSONObject(jo, "user"));
      JSONObject screenRecordDataJson = PgDataUtils.getJSONObject(jo, "screen_listener");
      // screen stays null when the key is absent, and getJson then leaves screen_listener out.
      if (screenRecordDataJson != null) {
        screen = new ScreenListenersList(screenRecordDataJson);
      }
    }
  }

  @Override
  public final JSONObject getJson() {
    JSONObject jsonObject = super.getJson();
    try {
      if (null != user) {
        jsonObject.put("user", user.getJson());
      }
      if(null != screen){
        jsonObject.put("screen_listener", screen.getJson());
      }
    } catch (JSONException ignore) {
    }
    return jsonObject;
  }

  public ScreenListenersList getScreen() {
    return screen;
  }

  public User getUser() {
    return user;
  }

  public void setScreen(ScreenListenersList screen) {
    this.screen = screen;
  }

  public void setUser(User user) {
    this.user = user;
  }
}
