/*
 * Maps integer call-state codes to fixed label strings, with UNKNOWN (-1) as the fallback for any
 * code not listed.
 */
package telephonyinfo;

public enum CallState {
    IDLE(0, "CALL_STATE_IDLE"),
    RINGING(1, "CALL_STATE_RINGING"),
    OFFHOOK(2, "CALL_STATE_OFFHOOK"),
    UNKNOWN(-1, "UNKNOWN_CALL_STATE");

    private final int code;
    private final String label;

    CallState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans values() in order. For example, 2 gives OFFHOOK, while 5 matches nothing and returns
     * UNKNOWN.
     */
    public static CallState fromCode(int code) {
        for (CallState callState : values()) {
            if (callState.code == code) {
                return callState;
            }
        }
        return UNKNOWN;
    }

    public String getLabel() {
        return label;
    }
}
