/*
 * Holds a transaction count with an average and a deviation value, read from and written to JSON
 * under the same three keys. Each value defaults to zero, and the two double getters flatten and
 * store their value.
 */
package com.valdevia.pgdata.server.enrichment.aggregation;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ProfileLoginTransactionTime implements PgData {

    private Integer totalTransactions = 0;
    private Double average = 0d;
    private Double stdv = 0d;

    public ProfileLoginTransactionTime() {
    }

    public ProfileLoginTransactionTime(JSONObject jsonObject) {
        this();
        // A null object keeps all three zero defaults.
        if (jsonObject == null)
            return;
        totalTransactions = PgDataUtils.getIntField(jsonObject, "total_transactions", 0);
        average = PgDataUtils.getDoubleField(jsonObject, "average", 0d);
        stdv = PgDataUtils.getDoubleField(jsonObject, "stdv", 0d);
    }

    public Double getAverage() {
        // Stores the flattened value back, so getJson after this call emits the flattened average;
        // getStdv does the same for stdv.
        return this.average = PgDataUtils.flatDouble(this.average);
    }

    public Double getStdv() {
        return this.stdv = PgDataUtils.flatDouble(this.stdv);
    }


    @Override
    @SneakyThrows
    public JSONObject getJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("total_transactions", totalTransactions);
        jsonObject.put("average", average);
        jsonObject.put("stdv", stdv);
        return jsonObject;
    }

    public Integer getTotalTransactions() {
        return totalTransactions;
    }

    public void setAverage(Double average) {
        this.average = average;
    }

    public void setStdv(Double stdv) {
        this.stdv = stdv;
    }

    public void setTotalTransactions(Integer totalTransactions) {
        this.totalTransactions = totalTransactions;
    }
}
