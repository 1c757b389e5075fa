/*
 * Holds two nullable Integer counts, device and user, and converts them to and from JSON under the
 * keys device and user. The String constructor parses counts given as text.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SuspiciousListCount implements PgData{
	
	private Integer device;
	private Integer user;

	public SuspiciousListCount() {
	}
	
	/**
	 * Each argument is parsed on its own. A null leaves that count null, and text that
	 * Integer.valueOf rejects, such as "12a", prints a stack trace and also leaves it null. So
	 * ("5", "x") gives device 5 and user null.
	 */
	public SuspiciousListCount(String deviceCount,
			String userCount) {
		if (deviceCount != null) {
			try {
				this.device = Integer.valueOf(deviceCount);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if (userCount != null) {
			try {
				this.user = Integer.valueOf(userCount);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}
	
	public SuspiciousListCount(Integer device, Integer user) {
		this.device = device;
		this.user = user;
	}
	
	public SuspiciousListCount(JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}
		
		this.device = PgDataUtils.getIntField(jsonObj,"device");
		this.user = PgDataUtils.getIntField(jsonObj,"user");
		
	}
	
	
	/**
	 * put drops a null count, so a missing count has no key rather than a JSON null.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject jsonObj = new JSONObject();
		
		try {
			jsonObj.put("device", device);
			jsonObj.put("user", user);
		} catch (JSONException e) {
			// should never happen
		}
		
		return jsonObj;
	}
	public Integer getDevice() {
		return device;
	}

	public Integer getUser() {
		return user;
	}
	public void setDevice(Integer device) {
		this.device = device;
	}

	public void setUser(Integer user) {
		this.user = user;
	}


}
