/*
 * Holds one profile's transaction history: totals for device, user and received transactions,
 * aggregations over fixed windows from 15 minutes to 30 days, login timing, and two optional
 * counters. The JSON constructor reads each section by key, and getJson writes the same keys back,
 * skipping any section that is null. The window transaction map, the profile maps, the sorted list
 * and the destination counts are neither read by the JSON constructor nor written by getJson, so
 * they live only in memory and are filled through setters. A null counter means the value is
 * absent, so its key is left out of the JSON.
 */
package com.valdevia.pgdata.server.enrichment.history;

import com.valdevia.pgdata.CheckPoint.WindowTransaction;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.server.enrichment.aggregation.ProfileAnalytics;
import com.valdevia.pgdata.server.enrichment.aggregation.ProfileLoginTransactionTime;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions12HourAggregation;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions15MinuteAggregation;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions1HourAggregation;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions1WeekAggregation;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions24HourAggregation;
import com.valdevia.pgdata.server.enrichment.aggregation.Transactions30DaysAggregation;
import com.valdevia.pgdata.server.enrichment.aggregation.TransactionsPeriodAggregation;
import com.valdevia.pgdata.server.enums.TransactionIDType;
import com.valdevia.pgdata.server.enums.TransactionInOutType;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistory implements PgData {

	private Transactions deviceTransactions;
	private Transactions userTransactions;
	private Transactions userReceivedTransactions;
	/**
	 * Keyed by id type, with one list per type; a type that was never set has no entry, so lookups
	 * for it return null.
	 */
	private Map<TransactionIDType, List<WindowTransaction>> windowTransactionMap;
	private Map<TransactionInOutType, ProfileAnalytics> profileUserMap;
	private Transactions1HourAggregation  transactions1HourAggregation;
	private Transactions1WeekAggregation  transactions1WeekAggregation;
	private Transactions30DaysAggregation  transactions30DaysAggregation;
	private Transactions24HourAggregation transactions24HourAggregation;
	private Transactions12HourAggregation transactions12HourAggregation;
	private Transactions15MinuteAggregation transactions15MinuteAggregation;
	/**
	 * Not initialised by either constructor, so it stays null until setSortLastTransactions is
	 * called.
	 */
	private List<WindowTransaction> sortLastTransactions;
	private ProfileLoginTransactionTime profileLoginTransactionTime;
	private Map<TransactionInOutType, ProfileAnalytics> currentMonth;
	/**
	 * Stays null unless the JSON holds the key or a setter assigns it; getJson writes the key only
	 * when this is non-null.
	 */
	private Double countPast30DaysTrx;
	private Long userDeniedTransactionsCountInTimeWindow;
	private Map<String, Integer> destinationFromUsersCountByTimeIntervalName;

	public TransactionHistory(){
		deviceTransactions = new Transactions();
		userTransactions = new Transactions();
		userReceivedTransactions = new Transactions();
		windowTransactionMap = new HashMap<>();
		profileUserMap = new HashMap<>();
		transactions1HourAggregation = new Transactions1HourAggregation();
		transactions1WeekAggregation = new Transactions1WeekAggregation();
		transactions30DaysAggregation = new Transactions30DaysAggregation();
		transactions24HourAggregation = new Transactions24HourAggregation();
		transactions12HourAggregation = new Transactions12HourAggregation();
		transactions15MinuteAggregation = new Transactions15MinuteAggregation();
		profileLoginTransactionTime = new ProfileLoginTransactionTime();
		currentMonth = new HashMap<>();
		// Null rather than zero, so an object that never received these counters produces no key
		// for them in getJson.
		countPast30DaysTrx = null;
		userDeniedTransactionsCountInTimeWindow = null;
		destinationFromUsersCountByTimeIntervalName = new HashMap<>();
	}

	public TransactionHistory(JSONObject json){
		// Runs the no-arg constructor first, so a null json gives the same defaults as new
		// TransactionHistory(), with every aggregation an empty instance.
		this();
		if (json==null)
			return;

		try {
			// These three sections are never null after this step: a missing key or a failed parse
			// yields an empty Transactions.
			deviceTransactions = getTransactionsAggregation(json, "device_transaction_aggregation");
			userTransactions = getTransactionsAggregation(json, "user_transaction_aggregation");
			userReceivedTransactions = getTransactionsAggregation(json, "user_received_transaction_aggregation");
			// Unlike the three sections above, each window aggregation becomes null when its key
			// is missing or fails to parse, replacing the empty default set by this(). For
			// example, JSON holding only transaction_1h leaves the other five window fields null.
			transactions15MinuteAggregation = getTransactions15M(json, "transaction_15m");
			transactions1HourAggregation = getTransactions1H(json, "transaction_1h");
			transactions12HourAggregation = getTransactions12H(json, "transaction_12h");
			transactions24HourAggregation = getTransactions24H(json, "transaction_24h");
			transactions1WeekAggregation = getTransactions1W(json, "transaction_1w");
			transactions30DaysAggregation = getTransactions30D(json, "transaction_30d");
			profileLoginTransactionTime = profileLoginTransactionTime(json , "profileLoginTransactionTime");
			// The has check keeps the counter null when the key is absent. getDouble throws a
			// JSONException if the value is not numeric, and the catch below passes that exception
			// on.
			if(json.has("count_past_30days_trx")) {
				countPast30DaysTrx = json.getDouble("count_past_30days_trx");
			}
			if(json.has("userDeniedTransactionsCountInTimeWindow")) {
				userDeniedTransactionsCountInTimeWindow = json.getLong("userDeniedTransactionsCountInTimeWindow");
			}
		} catch (Exception e) {
			// Rethrows the original exception unchanged, so a JSONException escapes the
			// constructor even though none is declared. Writing throw here tells the compiler the
			// block ends, although sneakyThrow never returns.
			throw sneakyThrow(e);
		}
		
	}

	/**
	 * Swallows every exception from parsing the section and returns an empty Transactions instead,
	 * so callers never get null from this method.
	 */
	private Transactions getTransactionsAggregation(JSONObject json, String key){
		if (json.has(key)) {
			try {
				return new Transactions(json.getJSONObject(key));
			} catch (Exception e) {
				return new Transactions();
			}
		} else {
			return new Transactions();
		}
	}

	/**
	 * Requires T to have a public constructor taking a JSONObject, because getConstructor finds
	 * only public constructors; otherwise NoSuchMethodException leads to null. An exception thrown
	 * inside that constructor reaches here wrapped in InvocationTargetException and also yields
	 * null.
	 */
	private static<T extends TransactionsPeriodAggregation> T getTransactions(JSONObject json, String key, Class<T> clazz){
		if (json.has(key)) {
			try {
				return clazz.getConstructor(JSONObject.class).newInstance(json.getJSONObject(key));
			} catch (InstantiationException | IllegalArgumentException | IllegalAccessException
					| InvocationTargetException | NoSuchMethodException | JSONException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Each public wrapper fixes the class token, so callers get a typed result without passing a
	 * Class; the null-on-absence rule of getTransactions still applies.
	 */
	public static Transactions24HourAggregation getTransactions24H(JSONObject json, String key){
		return getTransactions(json, key, Transactions24HourAggregation.class);
	}

	public static Transactions12HourAggregation getTransactions12H(JSONObject json, String key){
		return getTransactions(json, key, Transactions12HourAggregation.class);
	}

	public static Transactions15MinuteAggregation getTransactions15M(JSONObject json, String key){
		return getTransactions(json, key, Transactions15MinuteAggregation.class);
	}

	public static Transactions1HourAggregation getTransactions1H(JSONObject json, String key){
		return getTransactions(json, key, Transactions1HourAggregation.class);
	}

	public static Transactions1WeekAggregation getTransactions1W(JSONObject json, String key){
		return getTransactions(json, key, Transactions1WeekAggregation.class);
	}

	public static Transactions30DaysAggregation getTransactions30D(JSONObject json, String key){
		return getTransactions(json, key, Transactions30DaysAggregation.class);
	}

	/**
	 * Same shape as getTransactionsAggregation, but absence or any parse failure yields null, not
	 * an empty instance.
	 */
	public static ProfileLoginTransactionTime profileLoginTransactionTime(JSONObject json, String key){
		if (json.has(key)){
			try {
				return new ProfileLoginTransactionTime(json.getJSONObject(key));
			} catch (Exception e) {
				return null;
			}
		} else {
			return null;
		}
	}

	
	@Override
	public JSONObject getJson() {
		
		// With org.json, putting a null value removes the key, so a section whose own getJson
		// returns null is left out.
		JSONObject json = new JSONObject();
		// A JSONException on any put skips the remaining puts, but the keys already written stay
		// in the object.
		try {
			if (userTransactions!=null)
				json.put("user_transaction_aggregation", userTransactions.getJson());
			if (deviceTransactions!=null)
				json.put("device_transaction_aggregation", deviceTransactions.getJson());
			if (userReceivedTransactions!=null)
				json.put("user_received_transaction_aggregation", userReceivedTransactions.getJson());
			if(transactions24HourAggregation != null)
				json.put("transaction_24h", transactions24HourAggregation.getJson());
			if(transactions12HourAggregation != null)
				json.put("transaction_12h", transactions12HourAggregation.getJson());
			if(transactions15MinuteAggregation != null)
				json.put("transaction_15m", transactions15MinuteAggregation.getJson());
			if(transactions1HourAggregation != null)
				json.put("transaction_1h", transactions1HourAggregation.getJson());
			if(transactions1WeekAggregation != null)
				json.put("transaction_1w", transactions1WeekAggregation.getJson());
			if(transactions30DaysAggregation != null)
				json.put("transaction_30d", transactions30DaysAggregation.getJson());
			if(profileLoginTransactionTime != null){
				json.put("profileLoginTransactionTime", profileLoginTransactionTime.getJson());
			}
			if(countPast30DaysTrx!= null) {
				json.put("count_past_30days_trx", countPast30DaysTrx);
			}
			if(userDeniedTransactionsCountInTimeWindow!= null) {
				json.put("userDeniedTransactionsCountInTimeWindow", userDeniedTransactionsCountInTimeWindow);
			}

		} catch (JSONException e) {

		}
		// Returns null, not an empty object, when nothing was written, so callers must check for
		// null before using the result.
		return json.length()==0? null: json;
	}

	/**
	 * Returns null for a type that has no list; the caller receives the stored list itself, not a
	 * copy.
	 */
	public List<WindowTransaction> getWindowTransactionList(TransactionIDType transactionIDType){
	    return windowTransactionMap.get(transactionIDType);
    }

    /**
     * Replaces any list stored earlier for this type; a null list is stored as a real entry.
     */
    public void setWindowTransactionList(TransactionIDType transactionIDType, List<WindowTransaction> windowTransactions){
	    windowTransactionMap.put(transactionIDType, windowTransactions);
    }

	public Double getCountPast30DaysTrx() {
		return countPast30DaysTrx;
	}

	/**
	 * Returns the map held by this object, so a caller's changes to it show up here.
	 */
	public Map<TransactionInOutType, ProfileAnalytics> getCurrentMonth() {
		return currentMonth;
	}

	public Map<String, Integer> getDestinationFromUsersCountByTimeIntervalName() {
		return destinationFromUsersCountByTimeIntervalName;
	}

	public Transactions getDeviceTransactions() {
		return deviceTransactions;
	}

	public ProfileLoginTransactionTime getProfileLoginTransactionTime() {
		return profileLoginTransactionTime;
	}

	public Map<TransactionInOutType, ProfileAnalytics> getProfileUserMap() {
		return profileUserMap;
	}

	/**
	 * Null until setSortLastTransactions has been called.
	 */
	public List<WindowTransaction> getSortLastTransactions() {
		return sortLastTransactions;
	}

	public Transactions12HourAggregation getTransactions12HourAggregation() {
		return transactions12HourAggregation;
	}

	public Transactions15MinuteAggregation getTransactions15MinuteAggregation() {
		return transactions15MinuteAggregation;
	}

	public Transactions1HourAggregation getTransactions1HourAggregation() {
		return transactions1HourAggregation;
	}

	public Transactions1WeekAggregation getTransactions1WeekAggregation() {
		return transactions1WeekAggregation;
	}

	public Transactions24HourAggregation getTransactions24HourAggregation() {
		return transactions24HourAggregation;
	}

	public Transactions30DaysAggregation getTransactions30DaysAggregation() {
		return transactions30DaysAggregation;
	}

	public Long getUserDeniedTransactionsCountInTimeWindow() {
		return userDeniedTransactionsCountInTimeWindow;
	}

	public Transactions getUserReceivedTransactions() {
		return userReceivedTransactions;
	}

	public Transactions getUserTransactions() {
		return userTransactions;
	}

	public Map<TransactionIDType, List<WindowTransaction>> getWindowTransactionMap() {
		return windowTransactionMap;
	}

	/**
	 * Passing null removes count_past_30days_trx from the next getJson output.
	 */
	public void setCountPast30DaysTrx(Double countPast30DaysTrx) {
		this.countPast30DaysTrx = countPast30DaysTrx;
	}

	public void setCurrentMonth(Map<TransactionInOutType, ProfileAnalytics> currentMonth) {
		this.currentMonth = currentMonth;
	}

	public void setDestinationFromUsersCountByTimeIntervalName(
			Map<String, Integer> destinationFromUsersCountByTimeIntervalName) {
		this.destinationFromUsersCountByTimeIntervalName = destinationFromUsersCountByTimeIntervalName;
	}

	public void setDeviceTransactions(Transactions deviceTransactions) {
		this.deviceTransactions = deviceTransactions;
	}

	public void setProfileLoginTransactionTime(ProfileLoginTransactionTime profileLoginTransactionTime) {
		this.profileLoginTransactionTime = profileLoginTransactionTime;
	}

	public void setProfileUserMap(Map<TransactionInOutType, ProfileAnalytics> profileUserMap) {
		this.profileUserMap = profileUserMap;
	}

	/**
	 * Stores the given list reference as is.
	 */
	public void setSortLastTransactions(List<WindowTransaction> sortedTransactions) {
		this.sortLastTransactions = sortedTransactions;
	}

	public void setTransactions12HourAggregation(Transactions12HourAggregation transactions12HourAggregation) {
		this.transactions12HourAggregation = transactions12HourAggregation;
	}

	public void setTransactions15MinuteAggregation(Transactions15MinuteAggregation transactions15MinuteAggregation) {
		this.transactions15MinuteAggregation = transactions15MinuteAggregation;
	}

	public void setTransactions1HourAggregation(Transactions1HourAggregation transactions1HourAggregation) {
		this.transactions1HourAggregation = transactions1HourAggregation;
	}

	public void setTransactions1WeekAggregation(Transactions1WeekAggregation transactions1WeekAggregation) {
		this.transactions1WeekAggregation = transactions1WeekAggregation;
	}

	public void setTransactions24HourAggregation(Transactions24HourAggregation transactions24HourAggregation) {
		this.transactions24HourAggregation = transactions24HourAggregation;
	}

	public void setTransactions30DaysAggregation(Transactions30DaysAggregation transactions30DaysAggregation) {
		this.transactions30DaysAggregation = transactions30DaysAggregation;
	}

	/**
	 * Passing null drops userDeniedTransactionsCountInTimeWindow from getJson output.
	 */
	public void setUserDeniedTransactionsCountInTimeWindow(Long userDeniedTransactionsCountInTimeWindow) {
		this.userDeniedTransactionsCountInTimeWindow = userDeniedTransactionsCountInTimeWindow;
	}

	public void setUserReceivedTransactions(Transactions userReceivedTransactions) {
		this.userReceivedTransactions = userReceivedTransactions;
	}

	public void setUserTransactions(Transactions userTransactions) {
		this.userTransactions = userTransactions;
	}

	/**
	 * Replaces the whole map, so lists set earlier through setWindowTransactionList are no longer
	 * reachable from this object.
	 */
	public void setWindowTransactionMap(Map<TransactionIDType, List<WindowTransaction>> windowTransactionMap) {
		this.windowTransactionMap = windowTransactionMap;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, and the cast to T is erased at
		// runtime, so the original throwable is thrown as it is. The RuntimeException return type
		// exists only so callers can write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
