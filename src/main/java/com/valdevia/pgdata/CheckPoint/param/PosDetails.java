package com.valdevia.pgdata.CheckPoint.param;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PosDetails implements PgData {
	/**
	 * POS type
	 */
	protected String posType;

	/**
	 * POS entry mode
	 */
	protected String posEntryMode;

	/**
	 * POS code
	 */
	protected String posCode;

	/**
	 * POS name
	 */
	protected String posName;

	/**
	 * POS country
	 */
	protected String posCountry;

	/**
	 * MCC
	 */
	protected String mcc;

	public PosDetails() {}

	/**
	 * Create a PosDetails from an existing JSON
	 * 
	 */
	public PosDetails(JSONObject posJsonObject) {
		this();
		// A null JSON yields an object with every field null.
		if (posJsonObject == null) return;
		// These upper-case keys must match the ones getJson writes, or values are lost on a round
		// trip.
		posType = PgDataUtils.getStringField(posJsonObject, "POSType");
		posEntryMode = PgDataUtils.getStringField(posJsonObject, "POSEntryMode");
		posCode = PgDataUtils.getStringField(posJsonObject, "POSCode");
		posName = PgDataUtils.getStringField(posJsonObject, "POSName");
		posCountry = PgDataUtils.getStringField(posJsonObject, "POSCountry");
		mcc = PgDataUtils.getStringField(posJsonObject, "MCC");
	}

	/**
	 * Create a PosDetails
	 *
	 * @param posType POS type
	 * @param posEntryMode POS entry mode
	 * @param posCode POS code
	 * @param posName POS name
	 * @param posCountry POS country
	 * @param mcc MCC
	 *            
	 */
	public PosDetails(String posType, String posEntryMode, String posCode, String posName, String posCountry,
			String mcc) {
		this.posType = posType;
		this.posEntryMode = posEntryMode;
		this.posCode = posCode;
		this.posName = posName;
		this.posCountry = posCountry;
		this.mcc = mcc;
	}

	/**
	 * Get the PosDetails JSONObject
	 * 
	 * @return JSONObject that contains all the PosDetails fields
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		// Any JSONException is swallowed, so the caller gets whatever fields were put before the
		// failure. A null field is omitted, since org.json removes a key that is put with null.
		try {
			json.put("POSType", posType);
			json.put("POSEntryMode", posEntryMode);
			json.put("POSCode", posCode);
			json.put("POSName", posName);
			json.put("POSCountry", posCountry);
			json.put("MCC", mcc);
		} catch (JSONException e) {
		}
		return json;
	}

	public String getMcc() {
		return mcc;
	}

	public String getPosCode() {
		return posCode;
	}

	public String getPosCountry() {
		return posCountry;
	}

	public String getPosEntryMode() {
		return posEntryMode;
	}

	public String getPosName() {
		return posName;
	}

	public String getPosType() {
		return posType;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public void setPosCountry(String posCountry) {
		this.posCountry = posCountry;
	}

	public void setPosEntryMode(String posEntryMode) {
		this.posEntryMode = posEntryMode;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public void setPosType(String posType) {
		this.posType = posType;
	}
}
