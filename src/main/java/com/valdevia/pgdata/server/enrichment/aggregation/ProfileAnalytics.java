/*
 * Holds per-profile transaction statistics for one in/out type, in a daily group and a monthly
 * group, and converts them to and from JSON. The JSON constructor reads each field by key with a
 * zero default, and getJson writes them back under the same keys, except id, which is read but not
 * written. The getters for the six daily doubles pass the value through PgDataUtils.flatDouble and
 * store the result back in the field. Calling one of those getters therefore changes what a later
 * getJson emits; the monthly and count getters return values unchanged.
 */
package com.valdevia.pgdata.server.enrichment.aggregation;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.server.enums.TransactionInOutType;
import com.valdevia.pgdata.utils.PgDataUtils;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ProfileAnalytics implements PgData {

    /**
     * Set only from the JSON "type" key or setType; it has no default, so it stays null after the
     * no-arg constructor or a null JSON object.
     */
    private TransactionInOutType type;
    /**
     * Counters and statistics start at zero so an object built empty or from null JSON still holds
     * numbers rather than nulls.
     */
    private Integer activeTime = 0;
    private Integer totalTransactions = 0;
    private Double totalAmount = 0d;
    private Double totalAvgDaily = 0d;
    private Double totalAvgTransaction = 0d;
    private Double stddevAmountDaily = 0d;
    private Double stddevTransactionDaily = 0d;
    private Double stddevTransactionSingle = 0d;
    // monthly
    private Integer activeMonths = 0;
    /**
     * Monthly figures mirror the daily ones but use their own JSON keys, mostly ending in
     * _monthly.
     */
    private Integer totalTransactionsMonthly = 0;
    private Double totalAmountMonthly = 0d;
    private Double totalAvgAmountMonthly = 0d;
    private Double totalAvgTransactionMonthly = 0d;
    private Double stddevAmountMonthly = 0d;
    private Double stddevTransactionMonthly = 0d;

    /**
     * Read from JSON by the constructor but not included in the getJson output.
     */
    private String id;

    public ProfileAnalytics() {
    }
    public ProfileAnalytics(JSONObject jsonObject) {
        this();
        // A null object leaves every number at zero and both type and id null.
        if (jsonObject == null)
            return;

        // Each numeric read passes zero as the fallback, matching the field initializers.
        activeTime = PgDataUtils.getIntField(jsonObject, "active_time", 0);
        totalTransactions = PgDataUtils.getIntField(jsonObject, "total_transactions", 0);
        totalAmount = PgDataUtils.getDoubleField(jsonObject, "total_amount", 0d);
        totalAvgDaily = PgDataUtils.getDoubleField(jsonObject, "total_avg_daily", 0d);
        totalAvgTransaction = PgDataUtils.getDoubleField(jsonObject, "total_avg_transaction", 0d);
        // The key "stddev_amount" fills the daily amount deviation, and getJson writes it back
        // under that same key.
        stddevAmountDaily = PgDataUtils.getDoubleField(jsonObject, "stddev_amount", 0d);
        stddevTransactionDaily = PgDataUtils.getDoubleField(jsonObject, "stddev_transaction_daily", 0d);
        stddevTransactionSingle = PgDataUtils.getDoubleField(jsonObject, "stddev_transaction_single", 0d);
        //monthly
        activeMonths = PgDataUtils.getIntField(jsonObject, "active_months", 0);
        totalTransactionsMonthly = PgDataUtils.getIntField(jsonObject, "total_transactions_monthly", 0);
        totalAmountMonthly = PgDataUtils.getDoubleField(jsonObject, "total_amount_monthly", 0d);
        totalAvgAmountMonthly = PgDataUtils.getDoubleField(jsonObject, "total_amount_avg_monthly", 0d);
        totalAvgTransactionMonthly = PgDataUtils.getDoubleField(jsonObject, "total_transactions_avg_monthly", 0d);
        // The key text is "sddev_amount_monthly", and getJson uses the same text, so a rename must
        // be made in both places or the value stops round-tripping.
        stddevAmountMonthly = PgDataUtils.getDoubleField(jsonObject, "sddev_amount_monthly", 0d);
        stddevTransactionMonthly = PgDataUtils.getDoubleField(jsonObject, "stddev_transaction_monthly", 0d);
        // Read without a fallback, unlike the numeric fields above.
        id = PgDataUtils.getStringField(jsonObject,"id");
        // valueOf needs the exact constant name. A string that matches no constant throws
        // IllegalArgumentException, and a null lookup result throws NullPointerException, so the
        // constructor fails rather than defaulting.
        type = TransactionInOutType.valueOf(PgDataUtils.getStringField(jsonObject,"type"));
    }

    public Double getTotalAmount() {
        // Assigns the flattened value back to the field, so a later getJson emits the flattened
        // total rather than the raw one; the five daily getters below behave the same way.
        return this.totalAmount = PgDataUtils.flatDouble(this.totalAmount);
    }

    public Double getTotalAvgDaily() {
        return this.totalAvgDaily = PgDataUtils.flatDouble(this.totalAvgDaily);
    }

    public Double getTotalAvgTransaction() {
        return this.totalAvgTransaction = PgDataUtils.flatDouble(this.totalAvgTransaction);
    }

    public Double getStddevAmountDaily() {
        return this.stddevAmountDaily = PgDataUtils.flatDouble(this.stddevAmountDaily);
    }

    public Double getStddevTransactionDaily() {
        return this.stddevTransactionDaily = PgDataUtils.flatDouble(this.stddevTransactionDaily);
    }

    public Double getStddevTransactionSingle() {
        return this.stddevTransactionSingle = PgDataUtils.flatDouble(this.stddevTransactionSingle);
    }

    @Override
    @SneakyThrows
    public JSONObject getJson() {
        JSONObject jsonObject = new JSONObject();
        // With org.json, putting a null value removes the key, so an unset type leaves no "type"
        // entry.
        jsonObject.put("type", type);
        jsonObject.put("active_time", activeTime);
        jsonObject.put("total_transactions", totalTransactions);
        jsonObject.put("total_amount", totalAmount);
        jsonObject.put("total_avg_daily", totalAvgDaily);
        jsonObject.put("total_avg_transaction", totalAvgTransaction);
        jsonObject.put("stddev_transaction_daily", stddevTransactionDaily);
        jsonObject.put("stddev_amount", stddevAmountDaily);
        jsonObject.put("stddev_transaction_single", stddevTransactionSingle);
        //monthly
        jsonObject.put("active_months", activeMonths);
        jsonObject.put("total_transactions_monthly", totalTransactionsMonthly);
        jsonObject.put("total_amount_monthly", totalAmountMonthly);
        jsonObject.put("total_amount_avg_monthly", totalAvgAmountMonthly);
        jsonObject.put("total_transactions_avg_monthly", totalAvgTransactionMonthly);
        jsonObject.put("sddev_amount_monthly", stddevAmountMonthly);
        jsonObject.put("stddev_transaction_monthly", stddevTransactionMonthly);
        return jsonObject;
    }

    /**
     * These getters return the stored field directly, with no flatDouble step.
     */
    public Integer getActiveMonths() {
        return activeMonths;
    }

    public Integer getActiveTime() {
        return activeTime;
    }

    public String getId() {
        return id;
    }

    public Double getStddevAmountMonthly() {
        return stddevAmountMonthly;
    }

    public Double getStddevTransactionMonthly() {
        return stddevTransactionMonthly;
    }

    public Double getTotalAmountMonthly() {
        return totalAmountMonthly;
    }

    public Double getTotalAvgAmountMonthly() {
        return totalAvgAmountMonthly;
    }

    public Double getTotalAvgTransactionMonthly() {
        return totalAvgTransactionMonthly;
    }

    public Integer getTotalTransactions() {
        return totalTransactions;
    }

    public Integer getTotalTransactionsMonthly() {
        return totalTransactionsMonthly;
    }

    public TransactionInOutType getType() {
        return type;
    }

    /**
     * Setters store values as given with no check, so a null passed here replaces the zero
     * default.
     */
    public void setActiveMonths(Integer activeMonths) {
        this.activeMonths = activeMonths;
    }

    public void setActiveTime(Integer activeTime) {
        this.activeTime = activeTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStddevAmountDaily(Double stddevAmountDaily) {
        this.stddevAmountDaily = stddevAmountDaily;
    }

    public void setStddevAmountMonthly(Double stddevAmountMonthly) {
        this.stddevAmountMonthly = stddevAmountMonthly;
    }

    public void setStddevTransactionDaily(Double stddevTransactionDaily) {
        this.stddevTransactionDaily = stddevTransactionDaily;
    }

    public void setStddevTransactionMonthly(Double stddevTransactionMonthly) {
        this.stddevTransactionMonthly = stddevTransactionMonthly;
    }

    public void setStddevTransactionSingle(Double stddevTransactionSingle) {
        this.stddevTransactionSingle = stddevTransactionSingle;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountMonthly(Double totalAmountMonthly) {
        this.totalAmountMonthly = totalAmountMonthly;
    }

    public void setTotalAvgAmountMonthly(Double totalAvgAmountMonthly) {
        this.totalAvgAmountMonthly = totalAvgAmountMonthly;
    }

    public void setTotalAvgDaily(Double totalAvgDaily) {
        this.totalAvgDaily = totalAvgDaily;
    }

    public void setTotalAvgTransaction(Double totalAvgTransaction) {
        this.totalAvgTransaction = totalAvgTransaction;
    }

    public void setTotalAvgTransactionMonthly(Double totalAvgTransactionMonthly) {
        this.totalAvgTransactionMonthly = totalAvgTransactionMonthly;
    }

    public void setTotalTransactions(Integer totalTransactions) {
        this.totalTransactions = totalTransactions;
    }

    public void setTotalTransactionsMonthly(Integer totalTransactionsMonthly) {
        this.totalTransactionsMonthly = totalTransactionsMonthly;
    }

    public void setType(TransactionInOutType type) {
        this.type = type;
    }

}
