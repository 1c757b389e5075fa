/*
 * Records one transaction inside a window as a flat value holding amount, both timestamps, status,
 * request id, type, destination and user. It can be copied from a Transaction, parsed from JSON or
 * built directly, and getJson writes it back under the same keys the JSON constructor reads;
 * isTransactionApproved checks the status.
 */
package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WindowTransaction implements PgData {
	protected Double amount;
	protected CheckPointStatus status;
	protected Long serverTimestamp;
	protected Long timeStamp;
	protected String requestID;
	protected TransactionType transactionType;
	/**
	 * destinationId and userId default to empty strings, so getJson writes them even when never
	 * set; the six-argument constructor leaves these defaults in place.
	 */
	protected String destinationId = "";
	protected String userId = "";

	public WindowTransaction() {
	}

	public WindowTransaction(Long serverTimestamp, Long timeStamp, Double amount, TransactionType transactionType, CheckPointStatus status, String requestID) {
		
		this.serverTimestamp = serverTimestamp;
		this.amount = amount;
		this.timeStamp = timeStamp;
		this.transactionType = transactionType;
		this.status = status;
		this.requestID = requestID;
	}

	/**
	 * Delegates the first six values, then replaces the default destination and user strings,
	 * which may be set to null here.
	 */
	public WindowTransaction(Long serverTimestamp, Long timeStamp, Double amount, TransactionType transactionType, CheckPointStatus status, String requestID, String destinationId, String userId) {
		this(serverTimestamp, timeStamp, amount, transactionType, status, requestID);
		this.destinationId = destinationId;
		this.userId = userId;
	}

	/**
	 * status is not copied and stays null, so isTransactionApproved returns false for the copy;
	 * the transaction, its transaction update and its user must all be non-null.
	 */
	public WindowTransaction(Transaction transaction) {
		this.serverTimestamp = transaction.getServerTimestamp();
		this.amount = transaction.getAmount();
		this.timeStamp = transaction.getTime_stamp();
		this.transactionType = transaction.getTransactionType();
		this.requestID = transaction.getTransactionUpdate().getRequestID();
		this.destinationId = transaction.getDestinationId();
		this.userId = transaction.getUser().getUserId();
	}

	public WindowTransaction(final JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		this.amount = PgDataUtils.getDoubleField(jsonObject, "amount");
		this.timeStamp = PgDataUtils.getLongField(jsonObject, "timeStamp");
		this.requestID = PgDataUtils.getStringField(jsonObject, "requestID");
		this.serverTimestamp = PgDataUtils.getLongField(jsonObject, "server_timestamp");
		this.destinationId = PgDataUtils.getStringField(jsonObject, "destinationId", "");
		this.userId = PgDataUtils.getStringField(jsonObject, "user_id", "");

		// An unknown status string is swallowed and status stays null.
		if (jsonObject.has("status")) {
			try {
				this.status = CheckPointStatus.valueOf(jsonObject.getString("status"));
			} catch (Exception e)
			{

			}

		}
		// transactionType takes precedence over actType; when transactionType is present but is
		// not a valid constant, actType is not consulted and the type stays null.
		if (jsonObject.has("transactionType")) {
			try {
				this.transactionType = TransactionType.valueOf(jsonObject.getString("transactionType"));
			} catch (Exception e) {
			}
		} else if (jsonObject.has("actType")) {
			try {
				this.transactionType = TransactionType.valueOf(jsonObject.getString("actType"));
			} catch (Exception e) {
			}
		}

	}

	@Override
	public final JSONObject getJson() {
		final JSONObject jsonObject = new JSONObject();
		try {
			// In org.json, putting a null value removes the key, so a null amount, timestamp or
			// request id is simply absent from the output.
			jsonObject.put("amount", amount);
			jsonObject.put("timeStamp", this.timeStamp);
			jsonObject.put("server_timestamp",this.serverTimestamp);
			jsonObject.put("status", this.status);
			jsonObject.put("requestID", this.requestID);

			if (status != null) {
				// Overwrites the enum put above with its name string, so the status key holds
				// text.
				jsonObject.put("status", this.status.toString());
			}

			if (this.transactionType != null) {
				jsonObject.put("transactionType", this.transactionType.toString());
			}

			if (this.destinationId != null) {
				jsonObject.put("destinationId", this.destinationId);
			}
			if (this.userId != null) {
				jsonObject.put("user_id", this.userId);
			}

		} catch (JSONException ex) {
		}

		return jsonObject;

	}

	/**
	 * A null status counts as not approved; only APPROVED returns true.
	 */
	public boolean isTransactionApproved() {
		if (getStatus() == null) {
			return false;
		} else
			return getStatus() == CheckPointStatus.APPROVED;
	}

	public Double getAmount() {
		return amount;
	}

	public String getDestinationId() {
		return destinationId;
	}

	public String getRequestID() {
		return requestID;
	}

	public Long getServerTimestamp() {
		return serverTimestamp;
	}

	public CheckPointStatus getStatus() {
		return status;
	}

	public Long getTimeStamp() {
		return timeStamp;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public String getUserId() {
		return userId;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setDestinationId(String destinationId) {
		this.destinationId = destinationId;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public void setServerTimestamp(Long serverTimestamp) {
		this.serverTimestamp = serverTimestamp;
	}

	public void setStatus(CheckPointStatus status) {
		this.status = status;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
