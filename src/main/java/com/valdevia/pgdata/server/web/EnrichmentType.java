/*
 * Five plain enrichment categories, one of them ENRICHMENT_UNKNOWN, with no fields.
 */
package com.valdevia.pgdata.server.web;

public enum EnrichmentType {
	ENRICHMENT_CUSTOMER,
	ENRICHMENT_DEVICE,
	ENRICHMENT_LOCATION,
	ENRICHMENT_SIGNAL,
	ENRICHMENT_UNKNOWN;
}
