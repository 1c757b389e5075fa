/*
 * Describes a card by last four digits, expiry month and year, token, id and bin, and converts it
 * to and from JSON. The full constructor routes token, id and bin through setters that filter
 * their values, while the JSON constructor assigns fields directly, so the filters apply only to
 * values set in code.
 */
package com.valdevia.pgdata.CheckPoint.param;

import com.valdevia.pgdata.PGDATACONSTS;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardDetail implements PgData{
	
	protected String lastFourDigit;
	protected Integer monthExpiryDate;
	protected Integer yearExpiryDate;
	protected String cardToken;
	protected String cardId;
	protected String bin;
	

	public CreditCardDetail() {
	}
	
	/**
	 * The argument order puts the year before the month; the digit and expiry fields are stored as
	 * given, while token, id and bin pass through their setters.
	 */
	public CreditCardDetail(String cardToken,String cardId,String bin,String lastFourDigit,Integer yearExpiryDate, Integer monthExpiryDate){
		this.lastFourDigit=lastFourDigit;
		this.yearExpiryDate=yearExpiryDate;
		this.monthExpiryDate=monthExpiryDate;
		setCardToken(cardToken);
		setCardId(cardId);
		setBin(bin);
	}

	public CreditCardDetail(final JSONObject jsonObject) {
		this();
		if (jsonObject == null){
			return;
		}
		
		// Fields are assigned directly, bypassing the setters, so an empty token or id is kept and
		// bin is not checked against IIN_PATTERN.
		this.cardToken = PgDataUtils.getStringField(jsonObject, "card_token");
		this.cardId = PgDataUtils.getStringField(jsonObject, "cardId");
		this.bin = PgDataUtils.getStringField(jsonObject, "bin");
		this.lastFourDigit = PgDataUtils.getStringField(jsonObject, "lastFourDigit");
		this.yearExpiryDate = PgDataUtils.getIntField(jsonObject, "yearExpiryDate");
		this.monthExpiryDate = PgDataUtils.getIntField(jsonObject, "monthExpiryDate");
	}

	/**
	 * @param bin
	 *            the bin to set
	 */
	public void setBin(final String bin) {
		// null is kept; any other value is stored only if the whole string matches IIN_PATTERN,
		// and otherwise bin becomes null, dropping any earlier value.
		this.bin = (bin == null) || PGDATACONSTS.IIN_PATTERN.matcher(bin).matches() ? bin : null;
	}

	/**
	 * @param cardToken
	 *            the cardToken to set
	 */
	public void setCardToken(final String cardToken) {
		// An empty string is ignored and the previous token is kept; for example, setCardToken("")
		// after setCardToken("t1") leaves "t1". null is accepted and clears the token.
		if (!"".equals(cardToken)) {

			this.cardToken = cardToken;
		}
	}

	/**
	 * @param cardId
	 *            the cardId to set
	 */
	public void setCardId(final String cardId) {
		// This uses the same rule as setCardToken: an empty string is ignored and null clears the
		// id.
		if (!"".equals(cardId)) {

			this.cardId = cardId;
		}

	}

	public JSONObject getJson() {
		final JSONObject jsonObject = new JSONObject();
		try {

			// Null fields, including a bin rejected by setBin, are omitted because org.json drops
			// null values.
			jsonObject.put("bin", this.bin);
			jsonObject.put("lastFourDigit", this.lastFourDigit);
			jsonObject.put("yearExpiryDate", this.yearExpiryDate);
			jsonObject.put("monthExpiryDate", this.monthExpiryDate);
			jsonObject.put("card_token", this.cardToken);
			jsonObject.put("cardId", this.cardId);

			

		} catch (JSONException e) {
		}

		return jsonObject;

	}

	/**
	 * @return the bin
	 */
	public String getBin() {
		return bin;
	}

	/**
	 * @return the cardId
	 */
	public String getCardId() {
		return cardId;
	}

	/**
	 * @return the cardToken
	 */
	public String getCardToken() {
		return cardToken;
	}

	/**
	 * @return the lastFourDigit
	 */
	public String getLastFourDigit() {
		return lastFourDigit;
	}

	/**
	 * @return the monthExpiryDate
	 */
	public Integer getMonthExpiryDate() {
		return monthExpiryDate;
	}

	/**
	 * @return the yearExpiryDate
	 */
	public Integer getYearExpiryDate() {
		return yearExpiryDate;
	}

	/**
	 * @param lastFourDigit
	 *            the lastFourDigit to set
	 */
	public void setLastFourDigit(final String lastFourDigit) {
		this.lastFourDigit = lastFourDigit;
	}

	/**
	 * @param monthExpiryDate
	 *            the monthExpiryDate to set
	 */
	public void setMonthExpiryDate(final Integer monthExpiryDate) {
		this.monthExpiryDate = monthExpiryDate;
	}

	/**
	 * @param yearExpiryDate
	 *            the yearExpiryDate to set
	 */
	public void setYearExpiryDate(final Integer yearExpiryDate) {
		this.yearExpiryDate = yearExpiryDate;
	}

}
