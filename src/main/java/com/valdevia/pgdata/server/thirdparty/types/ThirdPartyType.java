/*
 * Eight constants naming third-party sources and checks, with no fields.
 */
package com.valdevia.pgdata.server.thirdparty.types;

public enum ThirdPartyType {
	MAXMIND,
	TELESIGN,
	EKATA,
	MAXMIND_IP,
	GEO_CODE_BILLING,
	GEO_CODE_SHIPPING,
	GEO_CODE_MERCHANT,
	SANCTIONS_SCREENING;
}
