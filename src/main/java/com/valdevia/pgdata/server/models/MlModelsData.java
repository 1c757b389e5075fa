/*
 * Wraps one optional ML model result, the swipe model output, and converts it to and from JSON
 * under the "swipe_model" key. Reading delegates to SwipeEventModelData's JSON constructor, and
 * writing delegates to its getJson.
 */
package com.valdevia.pgdata.server.models;

import com.valdevia.pgdata.PgData;

import org.json.JSONException;
import org.json.JSONObject;

public class MlModelsData implements PgData {

	private SwipeEventModelData swipeEventModelData;

	public MlModelsData() {
	}

	public MlModelsData(SwipeEventModelData swipeEventModelData) {
		this.swipeEventModelData = swipeEventModelData;
	}

	public MlModelsData(JSONObject json) {
		this();

		// A null JSON or an absent key yields an empty object; a JSONException while reading the
		// entry is swallowed, leaving the field null.
		if (json == null) {
			return;
		}

		if (json.has("swipe_model")) {
			try {
				this.swipeEventModelData = new SwipeEventModelData(json.getJSONObject("swipe_model"));
			} catch (JSONException e) {
			}
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();

		try {
			// A null model is left out, so getJson returns {}, which reads back to a null field.
			if (this.swipeEventModelData != null) {
				jsonObject.put("swipe_model", this.swipeEventModelData.getJson());
			}
		} catch (JSONException e) {
		}

		return jsonObject;
	}

	public SwipeEventModelData getSwipeEventModelData() {
		return swipeEventModelData;
	}

	public void setSwipeEventModelData(SwipeEventModelData swipeEventModelData) {
		this.swipeEventModelData = swipeEventModelData;
	}
}
