/*
 * Describes one request's identifiers (user, device, card, IP, destination, terminal, merchant,
 * mcc, bvn and channel) plus nine boolean flags marking which of them are resolved, and moves that
 * state to and from org.json. getJson writes every field under a fixed key, and the JSONObject
 * constructor reads the same keys back, so the two must change together. Three other constructors
 * build instances directly; each leaves the flags false unless they are passed in. The getters
 * hand back the stored values, including the fraud type list itself, so changes a caller makes to
 * that list are seen by this object.
 */
package com.valdevia.pgdata.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.PgRequestData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Jackson annotation only affects Jackson serialization, where null properties are left out;
 * getJson uses org.json and does not consult it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResolutionData implements PgData, PgRequestData {


	/**
	 * Each constant is both the key getJson writes a flag under and the key the JSON constructor
	 * reads it from; the key text equals the constant's name.
	 */
	private static String IS_IP_RESOLVED = "IS_IP_RESOLVED";
	private static String IS_USER_RESOLVED = "IS_USER_RESOLVED";
	private static String IS_DEVICE_RESOLVED = "IS_DEVICE_RESOLVED";
	private static String IS_CARD_ID_RESOLVED = "IS_CARD_ID_RESOLVED";
	private static String IS_DESTINATION_RESOLVED = "IS_DESTINATION_RESOLVED";
	private static String IS_TERMINAL_RESOLVED = "IS_TERMINAL_RESOLVED";
	private static String IS_MERCHANT_RESOLVED = "IS_MERCHANT_RESOLVED";
	private static String IS_MCC_RESOLVED = "IS_MCC_RESOLVED";
	private static String IS_BVN_RESOLVED = "IS_BVN_RESOLVED";

	
	/**
	 * The JSON key for this field is requestID, not the field name; several other fields also use
	 * keys that differ from their names, such as destinationId, terminalId and merchantId.
	 */
	protected String requestid;
	protected String userId;
	protected Integer channelId;
	protected String deviceId;
	protected String cardId;
	protected String ip;
	protected String destination;
	protected String terminal;
	protected String merchant;
	protected String mcc;
	protected String bvn;
	/**
	 * Stored by reference from the constructors and the setter, with no copy made.
	 */
	protected List<Integer> fraudTypeIds;
	
	/**
	 * The flags are primitive booleans, so unlike the identifier fields they cannot be null, and
	 * getJson writes all nine every time.
	 */
	protected boolean isIpResolved;
	protected boolean isUserResolved;
	protected boolean isDeviceResolved;
	protected boolean isCardIdResolved;
	protected boolean isDestinationResolved;
	protected boolean isTerminalResolved;
	protected boolean isMerchantResolved;
	protected boolean isMCCResolved;
	protected boolean isBVNResolved;
	



	/**
	 * Setting each flag to false matches Java's default for boolean fields; the identifiers stay
	 * null.
	 */
	public ResolutionData() {
		isIpResolved = false;
		isUserResolved = false;
		isDeviceResolved = false;
		isCardIdResolved = false;
		isDestinationResolved = false;
		isTerminalResolved = false;
		isMerchantResolved = false;	
		isMCCResolved = false;
		isBVNResolved = false;
	

	}
	
	/**
	 * Copies all twenty-one arguments as given. No value is checked or defaulted, and fraudTypeIds
	 * keeps the caller's list.
	 */
	public ResolutionData(String requestid,String userId,Integer channelId, String deviceId, String cardId, String ip, 
			String destination, String terminal, String merchant, String mcc, String bvn, List<Integer> fraudTypeIds, 
			boolean isIpResolved,boolean isUserResolved, boolean isDeviceResolved, boolean isCardIdResolved,
			boolean isDestinationResolved,boolean isTerminalResolved,boolean isMerchantResolved,boolean isMCCResolved,
			boolean isBVNResolved) {
		
		this.requestid =requestid;
		this.userId = userId;
		this.channelId = channelId;
		this.deviceId = deviceId;
		this.cardId = cardId;
		this.ip = ip;
		this.destination = destination;
		this.terminal = terminal;
		this.merchant = merchant;	
		this.mcc = mcc;
		this.bvn = bvn;
		this.fraudTypeIds = fraudTypeIds;
		
		this.isIpResolved = isIpResolved;
		this.isUserResolved = isUserResolved;
		this.isDeviceResolved = isDeviceResolved;
		this.isCardIdResolved = isCardIdResolved;
		this.isDestinationResolved = isDestinationResolved;
		this.isTerminalResolved = isTerminalResolved;
		this.isMerchantResolved = isMerchantResolved;
		this.isMCCResolved = isMCCResolved;
		this.isBVNResolved = isBVNResolved;		
	}



	/**
	 * Runs this() first, so that a null jsonObj, which returns at once, yields an object with
	 * every identifier null and every flag false.
	 */
	public ResolutionData(JSONObject jsonObj) {
		this();
		if (jsonObj == null) {
			return;
		}
		
		// How a missing or wrongly typed key is handled is left to PgDataUtils; this constructor
		// assigns whatever each helper returns.
		this.userId = PgDataUtils.getStringField(jsonObj, "user_id");
		this.channelId = PgDataUtils.getIntField(jsonObj, "channel_id");
		this.deviceId = PgDataUtils.getStringField(jsonObj,"device_id");
		this.cardId = PgDataUtils.getStringField(jsonObj,"cardId");
		this.requestid = PgDataUtils.getStringField(jsonObj,"requestID");
		this.ip = PgDataUtils.getStringField(jsonObj,"ip");
		this.destination = PgDataUtils.getStringField(jsonObj,"destinationId");
		this.terminal = PgDataUtils.getStringField(jsonObj,"terminalId");
		this.merchant = PgDataUtils.getStringField(jsonObj,"merchantId");
		this.mcc = PgDataUtils.getStringField(jsonObj,"mcc");
		this.bvn = PgDataUtils.getStringField(jsonObj,"bvn");
		this.fraudTypeIds = PgDataUtils.getIntListField(jsonObj, "fraud_type_ids");
		
		// The first three flags use the two-argument getBooleanField. The other six use the
		// overload that takes false as a third argument, whose handling is defined in PgDataUtils.
		this.isIpResolved = PgDataUtils.getBooleanField(jsonObj, IS_IP_RESOLVED);
		this.isUserResolved = PgDataUtils.getBooleanField(jsonObj, IS_USER_RESOLVED);
		this.isDeviceResolved = PgDataUtils.getBooleanField(jsonObj, IS_DEVICE_RESOLVED);
		this.isCardIdResolved = PgDataUtils.getBooleanField(jsonObj, IS_CARD_ID_RESOLVED,false);
		this.isDestinationResolved = PgDataUtils.getBooleanField(jsonObj, IS_DESTINATION_RESOLVED,false);
		this.isTerminalResolved = PgDataUtils.getBooleanField(jsonObj, IS_TERMINAL_RESOLVED,false);
		this.isMerchantResolved = PgDataUtils.getBooleanField(jsonObj, IS_MERCHANT_RESOLVED,false);
		this.isMCCResolved = PgDataUtils.getBooleanField(jsonObj, IS_MCC_RESOLVED,false);
		this.isBVNResolved = PgDataUtils.getBooleanField(jsonObj, IS_BVN_RESOLVED,false);
		
	}

	/**
	 * Leaves channelId, bvn and fraudTypeIds null and sets all nine flags false. Unlike the JSON
	 * constructor, it does not call this(), so the flags are set explicitly here.
	 */
	public ResolutionData(String requestid,String userId, String deviceId, String cardId, String ip, String destination, String terminal, 
			String merchant, String mcc) {
		
		this.isIpResolved = false;
		this.isUserResolved = false;
		this.isDeviceResolved = false;
		this.isCardIdResolved = false;
		this.isDestinationResolved = false;
		this.isTerminalResolved = false;
		this.isMerchantResolved = false;
		this.isMCCResolved = false;
		this.isBVNResolved = false;
		
		this.requestid = requestid;
		this.userId = userId;
		this.deviceId = deviceId;
		this.cardId = cardId;
		this.ip = ip;
		this.destination = destination;
		this.terminal = terminal;
		this.merchant = merchant;
		this.mcc = mcc;			
		
	}

	/**
	 * Writes the twelve identifier keys, then the nine flags under the constant keys. A null
	 * String or Integer field is dropped by put rather than written as JSON null. For example, a
	 * default-constructed instance with only userId set has no device_id or ip key, while all nine
	 * flags appear as false.
	 */
	public JSONObject getJson() {
		JSONObject jsonObj = new JSONObject();
		// JSONException is caught and ignored; if one were thrown, the returned object would hold
		// only the keys put before it.
		try {
			jsonObj.put("requestID", requestid);
			jsonObj.put("user_id", userId);
			jsonObj.put("channel_id", channelId);
			jsonObj.put("device_id", deviceId);
			jsonObj.put("ip", ip);
			jsonObj.put("cardId", cardId);
			jsonObj.put("destinationId", destination);
			jsonObj.put("terminalId", terminal);
			jsonObj.put("merchantId", merchant);
			jsonObj.put("mcc", mcc);	
			jsonObj.put("bvn", bvn);
			jsonObj.put("fraud_type_ids", fraudTypeIds);
			jsonObj.put(IS_IP_RESOLVED, isIpResolved);
			jsonObj.put(IS_USER_RESOLVED, isUserResolved);
			jsonObj.put(IS_DEVICE_RESOLVED, isDeviceResolved);
			jsonObj.put(IS_CARD_ID_RESOLVED, isCardIdResolved);
			jsonObj.put(IS_DESTINATION_RESOLVED, isDestinationResolved);
			jsonObj.put(IS_TERMINAL_RESOLVED, isTerminalResolved);
			jsonObj.put(IS_MERCHANT_RESOLVED, isMerchantResolved);
			jsonObj.put(IS_MCC_RESOLVED, isMCCResolved);
			jsonObj.put(IS_BVN_RESOLVED, isBVNResolved);
		} catch (JSONException e) {
			// should never happen
		} 		
		return jsonObj;
	}

	/**
	 * Gives the JSON text of getJson, so the output follows the same key and null-dropping rules.
	 */
	public String toString(){
		return getJson().toString();
	}

	/**
	 * @return the bvn
	 */
	public String getBvn() {
		return bvn;
	}
	
	public String getCardId() {
		return cardId;
	}
	

	public Integer getChannelId() {
		return channelId;
	}

	public String getDestination() {
		return destination;
	}
	
	
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Returns the stored list, not a copy; modifying it changes what getJson writes.
	 */
	public List<Integer> getFraudTypeIds() {
		return fraudTypeIds;
	}

	public String getIp() {
		return ip;
	}

	public String getMcc() {
		return mcc;
	}
	
	public String getMerchant() {
		return merchant;
	}
	public String getRequestid() {
		return requestid;
	}
	
	
	public String getTerminal() {
		return terminal;
	}
	public String getUserId() {
		return userId;
	}
	
	public boolean isBVNResolved() {
	
		return isBVNResolved;
	}
	
	public boolean isCardIdResolved() {
		return isCardIdResolved;
	}
	
	public boolean isDestinationResolved() {
		return isDestinationResolved;
	}
	
	public boolean isDeviceResolved() {
		return isDeviceResolved;
	}
	
	public boolean isIpResolved() {
		return isIpResolved;
	}
	
	public boolean isMCCResolved() {
		return isMCCResolved;
	}
	
	public boolean isMerchantResolved() {
		return isMerchantResolved;
	}
	
	public boolean isTerminalResolved() {
		return isTerminalResolved;
	}
	
	public boolean isUserResolved() {
		return isUserResolved;
	}
	
	public void setBVNResolved(boolean isBVNResolved) {
		this.isBVNResolved = isBVNResolved;
	}
	
	/**
	 * @param bvn the bvn to set
	 */
	public void setBvn(String bvn) {
		this.bvn = bvn;
	}
		
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public void setCardIdResolved(boolean isCardIdResolved) {
		this.isCardIdResolved = isCardIdResolved;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}
	

	public void setDestination(String destination) {
		this.destination = destination;
	}
	
	public void setDestinationResolved(boolean isDestinationResolved) {
		this.isDestinationResolved = isDestinationResolved;
	}
	

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	
	public void setDeviceResolved(boolean isDeviceResolved) {
		this.isDeviceResolved = isDeviceResolved;
	}
	
	public void setFraudTypeIds(List<Integer> fraudTypeIds) {
		this.fraudTypeIds = fraudTypeIds;
	}
	

	public void setIp(String ip) {
		this.ip = ip;
	}
	
	
	public void setIpResolved(boolean isIpResolved) {
		this.isIpResolved = isIpResolved;
	}
	

	public void setMCCResolved(boolean isMCCResolved) {
		this.isMCCResolved = isMCCResolved;
	}


	public void setMcc(String mcc) {
		this.mcc = mcc;
	}	
	
	public void setMerchant(String merchant) {
		this.merchant = merchant;
	}

	
	public void setMerchantResolved(boolean isMerchantResolved) {
		this.isMerchantResolved = isMerchantResolved;
	}

	public void setRequestid(String requestid) {
		this.requestid = requestid;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}
	
	
	public void setTerminalResolved(boolean isTerminalResolved) {
		this.isTerminalResolved = isTerminalResolved;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public void setUserResolved(boolean isUserResolved) {
		this.isUserResolved = isUserResolved;
	}
}
