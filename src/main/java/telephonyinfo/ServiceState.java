/*
 * Maps integer service-state codes to label strings. fromCode returns UNKNOWN for -1, which
 * TelephonyInfoCollector passes when no state can be read, and for any code not listed.
 */
package telephonyinfo;

public enum ServiceState {
    IN_SERVICE(0, "STATE_IN_SERVICE"),
    OUT_OF_SERVICE(1, "STATE_OUT_OF_SERVICE"),
    EMERGENCY_ONLY(2, "STATE_EMERGENCY_ONLY"),
    POWER_OFF(3, "STATE_POWER_OFF"),
    UNKNOWN(-1, "UNKNOWN_SERVICE_STATE");

    private final int code;
    private final String label;

    ServiceState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * For example, 3 yields POWER_OFF and 7 yields UNKNOWN.
     */
    public static ServiceState fromCode(int code) {
        for (ServiceState serviceState : values()) {
            if (serviceState.code == code) {
                return serviceState;
            }
        }
        return UNKNOWN;
    }

    public String getLabel() {
        return label;
    }
}
