/*
 * Carries a user id, the currentSSID value and a server timestamp, and converts them to and from a
 * JSONObject under the keys user_id, currentSSID and server_timestamp. The JSON constructor reads
 * exactly the keys getJson writes, so a value survives a round trip as long as both sides keep the
 * same names.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class RegistrationLinkageData implements PgData {

	private String userId;
	private String currentSSID;
	private Long serverTimestamp;

	public RegistrationLinkageData() {	
	}

	public RegistrationLinkageData(String userId, String currentSSID, Long serverTimestamp) {		
		this.userId = userId;
		this.currentSSID = currentSSID;
		this.serverTimestamp = serverTimestamp;
	}
	
	/**
	 * A null argument returns right after this(), leaving all three fields null.
	 */
	public RegistrationLinkageData(JSONObject jsonObj) {
		this();
		if (jsonObj == null) {
			return;
		}		
		this.userId = PgDataUtils.getStringField(jsonObj, "user_id");
		this.currentSSID = PgDataUtils.getStringField(jsonObj,"currentSSID");
        this.serverTimestamp = PgDataUtils.getLongField(jsonObj,"server_timestamp");

	}
	
	/**
	 * Lombok's SneakyThrows lets a checked exception from put escape undeclared instead of being
	 * caught here. A null field is dropped by put, so its key is absent from the result.
	 */
	@Override
	@SneakyThrows
	public JSONObject getJson() {
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("user_id", userId);
		jsonObj.put("currentSSID", currentSSID);
		jsonObj.put("server_timestamp", serverTimestamp);
		return jsonObj;
	}

	public String getCurrentSSID() {
		return currentSSID;
	}

	public Long getServerTimestamp() {
		return serverTimestamp;
	}

	public String getUserId() {
		return userId;
	}
	
	public void setCurrentSSID(String currentSSID) {
		this.currentSSID = currentSSID;
	}

	public void setServerTimestamp(Long serverTimestamp) {
		this.serverTimestamp = serverTimestamp;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	

}
