/*
 * Enumerates the API request categories and has one check that groups the server-to-server ones.
 */
package com.valdevia.pgdata.server.enums;

public enum APIType {
    BIOMETRIC_DATA,
    GET_DEVICE_ID,
    SDK_EVENT,
    SDK_RISK,
    SDK_UPDATE,
    ERROR_LOGGING,
    SDK_CONFIGURATION,
    SERVER_TO_SERVER_RISK,
    SERVER_TO_SERVER_EVENT,
    SERVER_TO_SERVER_UPDATE,
    THIRD_PARTY_ENRICH,
    SCREEN_DATA_TO_SESSION;

    /**
     * True only for SERVER_TO_SERVER_EVENT, _UPDATE and _RISK; null and every other constant give
     * false.
     */
    public static boolean isServerToServer(APIType apiType) {
        return apiType == SERVER_TO_SERVER_EVENT ||
               apiType == SERVER_TO_SERVER_UPDATE ||
               apiType == SERVER_TO_SERVER_RISK;
    }
}
