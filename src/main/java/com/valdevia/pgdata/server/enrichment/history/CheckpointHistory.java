/*
 * Wraps one transaction history for JSON round trips under the TRANSACTION_HISTORY key. Every
 * constructor first runs the no-argument one, so the field starts as an empty history; the JSON
 * constructor keeps that default when the input is null, lacks the key or fails to parse, and
 * getJson omits the key when the field is null.
 */
package com.valdevia.pgdata.server.enrichment.history;

import com.valdevia.pgdata.PGDATACONSTS;
import com.valdevia.pgdata.PgData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CheckpointHistory
 * This class holds the transactions history data
 */
public class CheckpointHistory implements PgData {

    private TransactionHistory transactionHistory;

    /**
     * Creates a checkpoint history with an empty transaction history.
     */
    public CheckpointHistory() {
        this.transactionHistory = new TransactionHistory();
    }

    public CheckpointHistory(TransactionHistory transactionHistory) {
        this();
        // Overwrites the default, so passing null leaves the field null.
        this.transactionHistory = transactionHistory;
    }

    public CheckpointHistory(JSONObject json) {
        this();
        if (json == null) {
            return;
        }
        try {
            if (json.has(PGDATACONSTS.TRANSACTION_HISTORY)) {
                transactionHistory = new TransactionHistory(json.getJSONObject(PGDATACONSTS.TRANSACTION_HISTORY));
            }
        } catch (JSONException e) {
            // Not parseable - no data
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            if (transactionHistory != null) {
                json.put(PGDATACONSTS.TRANSACTION_HISTORY, transactionHistory.getJson());
            }
        } catch (JSONException e) {
            // No data
        }
        // Never null; this is an empty object when there is no history or putting it fails.
        return json;
    }

    public TransactionHistory getTransactionHistory() {
        return transactionHistory;
    }

    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
    }
}
