/*
 * Records three yes/no flags for whether the one-time user, device and transaction enrichments
 * were done. The JSON constructor reads each flag with false passed as the default, and getJson
 * writes them back under the same keys. Because the keys match, getJson output can be fed back
 * into the constructor.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

/**
 * Keeps which of the one-time enrichments were already done on this device.
 */
public class EnrichmentActivity implements PgData {

    private boolean didOneTimeUserEnrichment = false;
    private boolean didOneTimeDeviceEnrichment = false;
    private boolean didOneTimeTransactionEnrichment = false;

    public EnrichmentActivity() {
    }

    public EnrichmentActivity(JSONObject json) {
        didOneTimeUserEnrichment = PgDataUtils.getBooleanField(json, "one_time_user_enrichment", false);
        didOneTimeDeviceEnrichment = PgDataUtils.getBooleanField(json, "one_time_device_enrichment", false);
        didOneTimeTransactionEnrichment = PgDataUtils.getBooleanField(json, "one_time_transaction_enrichment", false);
    }

    @Override
    public JSONObject getJson() {
        try {
            JSONObject enrichmentActivityJSON = new JSONObject();
            enrichmentActivityJSON.put("one_time_user_enrichment", (didOneTimeUserEnrichment));
            enrichmentActivityJSON.put("one_time_device_enrichment", (didOneTimeDeviceEnrichment));
            enrichmentActivityJSON.put("one_time_transaction_enrichment", (didOneTimeTransactionEnrichment));
            return enrichmentActivityJSON;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so no throws clause is needed, yet the
            // caught throwable, such as a JSONException, is rethrown unchanged; the leading throw
            // tells the compiler this branch never returns.
            throw sneakyThrow(thrown);
        }
    }

    public boolean isDidOneTimeDeviceEnrichment() {
        return didOneTimeDeviceEnrichment;
    }

    public boolean isDidOneTimeTransactionEnrichment() {
        return didOneTimeTransactionEnrichment;
    }

    public boolean isDidOneTimeUserEnrichment() {
        return didOneTimeUserEnrichment;
    }

    public void setDidOneTimeDeviceEnrichment(boolean didOneTimeDeviceEnrichment) {
        this.didOneTimeDeviceEnrichment = didOneTimeDeviceEnrichment;
    }

    public void setDidOneTimeTransactionEnrichment(boolean didOneTimeTransactionEnrichment) {
        this.didOneTimeTransactionEnrichment = didOneTimeTransactionEnrichment;
    }

    public void setDidOneTimeUserEnrichment(boolean didOneTimeUserEnrichment) {
        this.didOneTimeUserEnrichment = didOneTimeUserEnrichment;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never raises ClassCastException
        // and the original throwable propagates as is.
        throw (T) thrown;
    }
}
