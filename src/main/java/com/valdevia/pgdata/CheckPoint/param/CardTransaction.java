/*
 * Describes one card payment by card id, currency, merchant code and name, country, amount and
 * transaction type. The JSON constructor parses the two enum fields by name and leaves them null
 * when absent or unknown, while getJson writes curType as its name string and transactionType as
 * the enum object.
 */
package com.valdevia.pgdata.CheckPoint.param;

import com.valdevia.pgdata.CheckPoint.CurrencyCode;
import com.valdevia.pgdata.CheckPoint.TransactionType;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CardTransaction implements PgData  {
	protected String cardId;
	protected CurrencyCode curType;
	protected String merchantCode;
	protected String merchantName;
	protected String country;
	protected Double amount;
	protected TransactionType transactionType;
	
	public CardTransaction(){
		
	}
	
	public CardTransaction(String cardId,CurrencyCode curType,String merchantCode,String merchantName,String country,Double amount,TransactionType transactionType){
		this.cardId=cardId;
		this.curType=curType;
		this.merchantCode=merchantCode;
		this.merchantName=merchantName;
		this.country=country;
		this.amount=amount;
		this.transactionType=transactionType;
	}
	
	/**
	 * Returns early on null, leaving every field null as set by the empty constructor.
	 */
	public CardTransaction(final JSONObject jsonObject) {
		this();
		if (jsonObject == null){
			return;
		}
		this.cardId = PgDataUtils.getStringField(jsonObject, "cardId");
		
		// An unknown currency name makes valueOf throw; the exception is swallowed, curType stays
		// null, and parsing continues with the remaining fields.
		if (jsonObject.has("curType")) {
		try {
		this.curType = CurrencyCode.valueOf(jsonObject.getString("curType"));
		}
		catch (Exception e)
		{
		
		}

		}
		// The JSON keys for the merchant fields are snake_case while the Java fields are
		// camelCase, and getJson uses the same keys, so its output can be read back here.
		this.merchantCode = PgDataUtils.getStringField(jsonObject, "merchant_code");
		this.merchantName = PgDataUtils.getStringField(jsonObject, "merchant_name");
		this.country = PgDataUtils.getStringField(jsonObject, "country");
		this.amount = PgDataUtils.getDoubleField(jsonObject, "amount");
		
		// This follows the same pattern as curType: a missing or invalid name leaves
		// transactionType null.
		if (jsonObject.has("transactionType")) {
		try {
		this.transactionType = TransactionType.valueOf(jsonObject.getString("transactionType"));
		}
		catch (Exception e)
		{
		
		}

		}


}
	@Override
	public JSONObject getJson() {
		final JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("cardId", this.cardId);
			// The guard is needed because calling toString on a null curType would throw; when
			// curType is null the key is simply omitted.
			if (this.curType != null) {
				jsonObject.put("curType", this.curType.toString());
			}
			jsonObject.put("merchant_code", this.merchantCode);
			jsonObject.put("merchant_name", this.merchantName);
			jsonObject.put("country", this.country);
			// A null amount, or any other null value, removes the key in org.json rather than
			// storing a JSON null.
			jsonObject.put("amount", this.amount);
			// transactionType is put as the enum object rather than its string, so how it appears
			// in the output text depends on how org.json renders enums.
			jsonObject.put("transactionType", this.transactionType);

		} catch (JSONException e) {
		}

		return jsonObject;
	}
	/**
	 * @return the amount
	 */
	public Double getAmount() {
		return amount;
	}
	/**
	 * @return the cardId
	 */
	public String getCardId() {
		return cardId;
	}
	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @return the curType
	 */
	public CurrencyCode getCurType() {
		return curType;
	}
	/**
	 * @return the merchantCode
	 */
	public String getMerchantCode() {
		return merchantCode;
	}
	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * @return the transactionType
	 */
	public TransactionType getTransactionType() {
		return transactionType;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	/**
	 * @param cardId the cardId to set
	 */
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	/**
	 * @param curType the curType to set
	 */
	public void setCurType(CurrencyCode curType) {
		this.curType = curType;
	}
	/**
	 * @param merchantCode the merchantCode to set
	 */
	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}
	/**
	 * @param merchantName the merchantName to set
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	/**
	 * @param transactionType the transactionType to set
	 */
	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
	
	
}
