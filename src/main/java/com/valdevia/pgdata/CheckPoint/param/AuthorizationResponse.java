/*
 * Carries the outcome of a payment authorisation as ten optional strings: verification status, AVS
 * result, decline reason code and message, acquirer response code and message, three threeDS
 * response fields and the CVV check result. The JSON constructor and getJson use keys identical to
 * the field names, so data read from JSON is written back under the same keys. No field is
 * validated or interpreted; each is stored and returned as given.
 */
package com.valdevia.pgdata.CheckPoint.param;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationResponse implements PgData{

	/**
	 * All fields start null, and the no-argument constructor sets nothing.
	 */
	protected String verificationStatus;
	protected String aVSResultCode;
	protected String declineReasonCode;
	protected String declineReasonMessage;
	protected String acquirerResponseCode;
	protected String acquirerResponseMessage;	
	protected String threeDSResponseStatus;
	protected String threeDSResponseEnrolled;
	protected String threeDSResponseECI;
	protected String cvvCheckResult;

	/**
	 * The JSON constructor calls this through this(), so any defaults added here would apply to
	 * parsed objects too.
	 */
	public AuthorizationResponse(){
		
	}
	
	/**
	 * A null object returns early and leaves every field null; otherwise each field is read
	 * independently, so a partial object fills only what PgDataUtils finds.
	 */
	public AuthorizationResponse(JSONObject jsonObject) {
		this();
		if (jsonObject == null){
			return;
		}
		
		// Keys match the field names exactly, including the lower-case leading a of aVSResultCode,
		// whose accessors are named getAVSResultCode and setAVSResultCode.
		this.verificationStatus = PgDataUtils.getStringField(jsonObject, "verificationStatus");
		this.aVSResultCode = PgDataUtils.getStringField(jsonObject, "aVSResultCode");
		this.declineReasonCode = PgDataUtils.getStringField(jsonObject, "declineReasonCode");
		this.declineReasonMessage = PgDataUtils.getStringField(jsonObject, "declineReasonMessage");
		this.acquirerResponseCode = PgDataUtils.getStringField(jsonObject, "acquirerResponseCode");
		this.acquirerResponseMessage = PgDataUtils.getStringField(jsonObject, "acquirerResponseMessage");
		this.threeDSResponseStatus = PgDataUtils.getStringField(jsonObject, "threeDSResponseStatus");
		this.threeDSResponseEnrolled = PgDataUtils.getStringField(jsonObject, "threeDSResponseEnrolled");
		this.threeDSResponseECI = PgDataUtils.getStringField(jsonObject, "threeDSResponseECI");
		this.cvvCheckResult = PgDataUtils.getStringField(jsonObject, "cvvCheckResult");
	}
	
	/**
	 * Unlike the final JSON writers of the checkpoint classes, this one is not final, so a
	 * subclass may override it.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// org.json removes a key when its value is null, so only set fields are written. For
			// example, an object with just cvvCheckResult set to "X" produces
			// {"cvvCheckResult":"X"}, and feeding that back through the JSON constructor restores
			// the same single field.
			jsonObject.put("verificationStatus", this.verificationStatus);
			jsonObject.put("aVSResultCode", this.aVSResultCode);
			jsonObject.put("declineReasonCode", this.declineReasonCode);
			jsonObject.put("declineReasonMessage", this.declineReasonMessage);
			jsonObject.put("acquirerResponseCode", this.acquirerResponseCode);
			jsonObject.put("acquirerResponseMessage", this.acquirerResponseMessage);
			jsonObject.put("threeDSResponseStatus", this.threeDSResponseStatus);
			jsonObject.put("threeDSResponseEnrolled", this.threeDSResponseEnrolled);
			jsonObject.put("threeDSResponseECI", this.threeDSResponseECI);
			// A JSONException from any put is swallowed, leaving the fields already added, and the
			// partly filled object is still returned.
			jsonObject.put("cvvCheckResult", this.cvvCheckResult);
		} catch (JSONException e) {
		}

		return jsonObject;
	}

	/**
	 * @return the aVSResultCode
	 */
	public String getAVSResultCode() {
		return aVSResultCode;
	}

	/**
	 * @return the acquirerResponseCode
	 */
	public String getAcquirerResponseCode() {
		return acquirerResponseCode;
	}

	/**
	 * @return the acquirerResponseMessage
	 */
	public String getAcquirerResponseMessage() {
		return acquirerResponseMessage;
	}

	/**
	 * @return the cvvCheckResult
	 */
	public String getCvvCheckResult() {
		return cvvCheckResult;
	}

	/**
	 * @return the declineReasonCode
	 */
	public String getDeclineReasonCode() {
		return declineReasonCode;
	}

	/**
	 * @return the declineReasonMessage
	 */
	public String getDeclineReasonMessage() {
		return declineReasonMessage;
	}

	/**
	 * @return the threeDSResponseECI
	 */
	public String getThreeDSResponseECI() {
		return threeDSResponseECI;
	}

	/**
	 * @return the threeDSResponseEnrolled
	 */
	public String getThreeDSResponseEnrolled() {
		return threeDSResponseEnrolled;
	}

	/**
	 * @return the threeDSResponseStatus
	 */
	public String getThreeDSResponseStatus() {
		return threeDSResponseStatus;
	}

	/**
	 * @return the verificationStatus
	 */
	public String getVerificationStatus() {
		return verificationStatus;
	}

	/**
	 * @param aVSResultCode
	 *            the aVSResultCode to set
	 */
	public void setAVSResultCode(final String aVSResultCode) {
		this.aVSResultCode = aVSResultCode;
	}

	/**
	 * @param acquirerResponseCode
	 *            the acquirerResponseCode to set
	 */
	public void setAcquirerResponseCode(final String acquirerResponseCode) {
		this.acquirerResponseCode = acquirerResponseCode;
	}

	/**
	 * @param acquirerResponseMessage
	 *            the acquirerResponseMessage to set
	 */
	public void setAcquirerResponseMessage(final String acquirerResponseMessage) {
		this.acquirerResponseMessage = acquirerResponseMessage;
	}

	/**
	 * @param cvvCheckResult
	 *            the cvvCheckResult to set
	 */
	public void setCvvCheckResult(final String cvvCheckResult) {
		this.cvvCheckResult = cvvCheckResult;
	}

	/**
	 * @param declineReasonCode
	 *            the declineReasonCode to set
	 */
	public void setDeclineReasonCode(final String declineReasonCode) {
		this.declineReasonCode = declineReasonCode;
	}

	/**
	 * @param declineReasonMessage
	 *            the declineReasonMessage to set
	 */
	public void setDeclineReasonMessage(final String declineReasonMessage) {
		this.declineReasonMessage = declineReasonMessage;
	}

	/**
	 * @param threeDSResponseECI
	 *            the threeDSResponseECI to set
	 */
	public void setThreeDSResponseECI(final String threeDSResponseECI) {
		this.threeDSResponseECI = threeDSResponseECI;
	}

	/**
	 * @param threeDSResponseEnrolled
	 *            the threeDSResponseEnrolled to set
	 */
	public void setThreeDSResponseEnrolled(final String threeDSResponseEnrolled) {
		this.threeDSResponseEnrolled = threeDSResponseEnrolled;
	}

	/**
	 * @param threeDSResponseStatus
	 *            the threeDSResponseStatus to set
	 */
	public void setThreeDSResponseStatus(final String threeDSResponseStatus) {
		this.threeDSResponseStatus = threeDSResponseStatus;
	}

	/**
	 * @param verificationStatus
	 *            the verificationStatus to set
	 */
	public void setVerificationStatus(final String verificationStatus) {
		this.verificationStatus = verificationStatus;
	}

}
