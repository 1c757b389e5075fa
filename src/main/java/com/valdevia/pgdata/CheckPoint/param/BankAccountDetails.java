/*
 * Holds bank account details as four strings and maps them to and from JSON. The number, full name
 * and bsb are stored under bankAccount-prefixed keys, and bvn is stored under its own name.
 */
package com.valdevia.pgdata.CheckPoint.param;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAccountDetails implements PgData {
	protected String number;
	protected String fullName;
	protected String bsb;
	protected String bvn;
	
	/**
	 * All four arguments are plain strings taken in the order number, full name, bsb, bvn, with no
	 * checks, so swapping two of them still compiles and goes unnoticed.
	 */
	public BankAccountDetails(String number, String fullName, String bsb, String bvn){
		this.number=number;
		this.fullName=fullName;
		this.bsb=bsb;
		this.bvn=bvn;
	}
	
	public BankAccountDetails() {
	}
	
	public BankAccountDetails(final JSONObject jsonObject) {
		this();
		if (jsonObject == null){
			return;
		}
		
		// Field names differ from the keys: number is read from "bankAccountNumber" and fullName
		// from "bankAccountFullname", with a lower-case n.
		this.number = PgDataUtils.getStringField(jsonObject, "bankAccountNumber");
		this.fullName = PgDataUtils.getStringField(jsonObject, "bankAccountFullname");
		this.bsb = PgDataUtils.getStringField(jsonObject, "bankAccountBsb");
		this.bvn = PgDataUtils.getStringField(jsonObject, "bvn");
	}

	public JSONObject getJson() {
		final JSONObject jsonObject = new JSONObject();
		try {

			// Null fields are dropped from the output, since org.json removes a key given a null
			// value.
			jsonObject.put("bankAccountNumber", this.number);
			jsonObject.put("bankAccountFullname", this.fullName);
			jsonObject.put("bankAccountBsb", this.bsb);
			jsonObject.put("bvn", this.bvn);

		} catch (JSONException e) {
		}

		return jsonObject;

	}

	/**
	 * @return the bsb
	 */
	public String getBsb() {
		return bsb;
	}

	/**
	 * @return the bvn
	 */
	public String getBvn() {
		return bvn;
	}

	/**
	 * @return the fullName
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @param bsb
	 *            the bsb to set
	 */
	public void setBsb(final String bsb) {
		this.bsb = bsb;
	}

	/**
	 * @param bvn
	 *            the bvn to set
	 */
	public void setBvn(final String bvn) {
		this.bvn = bvn;
	}

	/**
	 * @param fullName
	 *            the fullName to set
	 */
	public void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(final String number) {
		this.number = number;
	}

}
