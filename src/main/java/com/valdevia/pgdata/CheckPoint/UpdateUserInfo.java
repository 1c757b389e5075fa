/*
 * Represents a checkpoint of type UPDATE_USER_INFO that carries a single User, built either from a
 * User or from JSON, and serialises by adding a "user" entry to the JSON produced by the parent
 * CheckPoint.
 */
package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserInfo extends CheckPoint {
	protected User user = new User();

	protected UpdateUserInfo() {
		super(CheckPointType.UPDATE_USER_INFO);
	}

	public UpdateUserInfo(User user) {
		this();
		this.user = user;
	}

	public UpdateUserInfo(JSONObject jsonObject) {
		this();
		if (jsonObject != null) {
			user = new User(PgDataUtils.getJSONObject(jsonObject, "user"));
		}
		// This runs even when jsonObject is null, and valueOf throws if the stored text names no
		// VerificationType constant.
		isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jsonObject, "isDeviceVerified", VerificationType.UNKNOWN.toString()));
	}

	public final JSONObject getJson() {
		JSONObject jsonObject = super.getJson();

		try {
			if (user != null) {
				jsonObject.put("user", user.getJson());
			}

		} catch (JSONException e) {
		}

		return jsonObject;

	}
}
