/*
 * Represents a VIEW_CARD_DETAILS checkpoint holding a User, a CreditCardDetail and the inherited
 * additionalData. The JSON constructor reads all three plus the device-verification flag, and
 * getJson extends the parent's JSON with each one that is not null under the same keys, so its
 * output can be read back by the JSON constructor.
 */
package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.CreditCardDetail;
import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewCardDetails extends CheckPoint{

	/**
	 * Both parts start as empty objects, so a null JSON input still leaves user and
	 * creditCardDetail non-null.
	 */
	protected User user = new User();
	protected CreditCardDetail creditCardDetail =new CreditCardDetail();
	
	protected ViewCardDetails(){
		super(CheckPointType.VIEW_CARD_DETAILS);
	}
	
	public ViewCardDetails(User user, CreditCardDetail creditCardDetail){
		this();
		this.user=user;
		this.creditCardDetail=creditCardDetail;
	}
	public ViewCardDetails(JSONObject jsonObject) {
		this();
		if (jsonObject == null){
			return;
		}
		
		if(jsonObject.has("additionalData")) {
			try {
				// A failed read is ignored and leaves additionalData unchanged.
				additionalData = jsonObject.getJSONObject("additionalData");
			} catch (JSONException e) {
			}	
		}
		// valueOf throws if the stored text names no VerificationType constant.
		this.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jsonObject, "isDeviceVerified", VerificationType.UNKNOWN.toString()));				
		this.user = new User(PgDataUtils.getJSONObject(jsonObject, "user"));	
		this.creditCardDetail = new CreditCardDetail(PgDataUtils.getJSONObject(jsonObject, "creditCardDetail"));
	}
	
	
	/**
	 * This method is final, so subclasses cannot change how the three parts are added; a
	 * JSONException stops the remaining entries, but the object built so far is still returned.
	 */
	public final JSONObject getJson() {
		JSONObject jsonObject = super.getJson();

		try {
			if (additionalData != null) {
				jsonObject.put("additionalData", additionalData);
			}
			if (user != null) {
				jsonObject.put("user", user.getJson());
			}
			if (creditCardDetail != null) {
				jsonObject.put("creditCardDetail", creditCardDetail.getJson());
			}
		
		} catch (JSONException e) {
		}

		return jsonObject;

	}
	
	/**
	 * @return the creditCardDetail
	 */
	public CreditCardDetail getCreditCardDetail() {
		return creditCardDetail;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * @param creditCardDetail
	 *            the creditCardDetail to set
	 */
	public void setCreditCardDetail(CreditCardDetail creditCardDetail) {
		this.creditCardDetail = creditCardDetail;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}



}
