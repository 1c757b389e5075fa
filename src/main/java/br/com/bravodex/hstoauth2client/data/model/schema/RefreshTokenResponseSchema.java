/*
 * Holds an OAuth2 token refresh response, with Gson binding JSON keys such as access_token and
 * not-before-policy to private fields that have getters and setters. Every accessor also advances
 * the static counters flowState and flowIndex, which all instances share. Each step adds a
 * constant, written as bit operations, and keeps the sum mod 128. Many steps branch on the sum's
 * parity, and one side of the branch throws NullPointerException or ArithmeticException. So
 * whether a call returns depends on earlier accessor calls on any instance.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponseSchema {
    // Counters driving the opaque branch conditions in the accessors
    private static int flowState;
    /**
     * flowState starts at 0, and every update adds a positive constant and reduces mod 128, so
     * both counters stay within 0..127.
     */
    private static int flowIndex = 1;
    /**
     * Gson sets these fields by reflection rather than through the setters, so deserializing a
     * response moves neither counter.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("refresh_expires_in")
    private int refreshExpiresIn;

    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("session_state")
    private String sessionState;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("not-before-policy")
    private int notBeforePolicy;

    @SerializedName("scope")
    private String scope;

    public String getAccessToken() {
        // (state ^ 5) plus twice (state & 5) is state + 5. From flowState 0 that gives 5, which is
        // odd, so flowIndex becomes 5 and the read goes ahead.
        int state = flowState;
        int masked = state & 5;
        int mixed = ~masked & (state | 5);
        int shifted = masked << 1;
        int next = (mixed ^ shifted) + ((shifted & mixed) << 1);
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String value = this.accessToken;
        // Twice (state | 0x23) minus (state ^ 0x23) is state + 35, which is odd whenever state + 5
        // was.
        int combined = state | 0x23;
        int doubled = combined << 1;
        int negated = -(~(state & 0x23) & combined);
        int after = (doubled & negated) + (negated | doubled);
        flowIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 94 / 0;
        }
        return value;
    }

    public void setAccessToken(String accessToken) {
        // (index & 0x7d) + (index | 0x7d) is index + 125. On an odd sum the field is assigned
        // before the NullPointerException, so the new value stays set.
        int index = flowIndex;
        int masked = index & 0x7d;
        int combined = -(-(index | 0x7d));
        int next = (masked ^ combined) + ((masked & combined) << 1);
        flowState = next % 128;
        if (next % 2 != 0) {
            this.accessToken = accessToken;
            ((Object) null).hashCode();
            throw null;
        }
        this.accessToken = accessToken;
        // index is odd here, so index + 49 is even and the ArithmeticException branch is not
        // taken.
        int merged = index | 0x31;
        int doubled = merged << 1;
        int negated = -(merged & ~(index & 0x31));
        int after = ((doubled | negated) << 1) - (negated ^ doubled);
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 20 / 0;
        }
    }

    public int getExpiresIn() {
        // Writes index + 81 and then index + 77 to flowState without branching, so this getter
        // always returns the field.
        int index = flowIndex;
        int doubled = (index ^ 0x51 | index & 0x51) << 1;
        int negated = -(index & ~0x51 | ~index & 0x51);
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        flowState = next % 128;
        int parity = next % 2;
        int value = this.expiresIn;
        int after = ((index ^ 0x4d | index & 0x4d) << 1) - ~-(~index & 0x4d | index & ~0x4d) - 1;
        flowState = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public void setExpiresIn(int expiresIn) {
        // With flowState 0 the sum is 123, which is odd, so the value is stored and no exception
        // follows.
        int next = flowState + 123;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            this.expiresIn = expiresIn;
            throw null;
        }
        this.expiresIn = expiresIn;
    }

    public int getRefreshExpiresIn() {
        // The first sum is state + 125. The second simplifies to (state ^ 0x4b) plus twice (state
        // & 0x4b), which is state + 75. If that is even, the exception comes after the field has
        // been read.
        int state = flowState;
        int next = ((state | 0x7d) << 1) - (state ^ 0x7d);
        flowIndex = next % 128;
        int parity = next % 2;
        int value = this.refreshExpiresIn;
        int masked = state & 0x4b;
        int after = ((state | 0x4b) & ~masked) - ~-(-(masked << 1)) - 1;
        flowIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public void setRefreshExpiresIn(int refreshExpiresIn) {
        // Reduces to state + 109; an even sum stores the field and then throws.
        int state = flowState;
        int combined = state | 0x6d;
        int doubled = combined << 1;
        int negated = -(~(state & 0x6d) & combined);
        int next = (doubled & negated) + (negated | doubled);
        flowIndex = next % 128;
        if (next % 2 == 0) {
            this.refreshExpiresIn = refreshExpiresIn;
            throw null;
        }
        this.refreshExpiresIn = refreshExpiresIn;
    }

    public String getRefreshToken() {
        // next is state + 87, and the tail adds 41 to its reduced value. From flowState 0, index
        // is 87 and the tail sum is 128, which is even, so the token is returned and flowState
        // becomes 0.
        int state = flowState;
        int masked = state & 0x57;
        int mixed = (state | 0x57) & ~masked;
        int shifted = masked << 1;
        int next = ((mixed | shifted) << 1) - (mixed ^ shifted);
        int index = next % 128;
        flowIndex = index;
        int parity = next % 2;
        String value = this.refreshToken;
        int after = ((index | 0x2a) << 1) - (index ^ 0x2a) - 1;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 4 / 0;
        }
        return value;
    }

    public void setRefreshToken(String refreshToken) {
        int index = flowIndex;
        // XOR with 0xffffffff is bitwise not, so next is -2 + (index + 16) + 1, which is index +
        // 15. Both branches store the field, and the odd one then throws.
        int next = (-1 << 1) - (0xffffffff ^ ((index | 0x10) << 1) - (index ^ 0x10));
        flowState = next % 128;
        if (next % 2 != 0) {
            this.refreshToken = refreshToken;
            int trap = 18 / 0;
        } else {
            this.refreshToken = refreshToken;
        }
    }

    public String getTokenType() {
        // index + 33 must be even for the field to be read. The reduced state is then even, so
        // state + 53 is odd and the second check is false.
        int index = flowIndex;
        int doubled = (index ^ 0x21 | index & 0x21) << 1;
        int negated = -(~index & 0x21 | index & ~0x21);
        int next = (doubled & negated) + (negated | doubled);
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            throw null;
        }
        String value = this.tokenType;
        int after = ((state | 0x35) << 1) - ~-(~state & 0x35 | state & ~0x35) - 1;
        flowIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 59 / 0;
        }
        return value;
    }

    public void setTokenType(String tokenType) {
        // state + 3 must be odd to pass. Then index + 119 is even, so the closing
        // NullPointerException check is false.
        int state = flowState;
        int next = ((state | 3) << 1) - (state ^ 3);
        int index = next % 128;
        flowIndex = index;
        if (next % 2 == 0) {
            this.tokenType = tokenType;
            throw null;
        }
        this.tokenType = tokenType;
        int masked = index & 0x77;
        int mixed = (index | 0x77) & ~masked;
        int shifted = -(-(masked << 1));
        int after = (mixed ^ shifted) + ((shifted & mixed) << 1);
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public int getNotBeforePolicy() {
        // (index & 5) - ~(index | 5) - 1 equals index + 5. flowIndex then gets state + 67, and
        // neither value is branched on.
        int index = flowIndex;
        int masked = index & 5;
        int next = masked - ~(index ^ 5 | masked) - 1;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        int value = this.notBeforePolicy;
        int mixed = state & ~0x43 | ~state & 0x43;
        int shifted = -(-((state & 0x43) << 1));
        int after = (mixed ^ shifted) + ((shifted & mixed) << 1);
        flowIndex = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public void setNotBeforePolicy(int notBeforePolicy) {
        // flowState gets index + 79 and then index + 121. The field is set on every call.
        int index = flowIndex;
        int masked = index & 0x4f;
        int combined = -(-(index | 0x4f));
        int next = ((masked | combined) << 1) - (masked ^ combined);
        flowState = next % 128;
        int parity = next % 2;
        this.notBeforePolicy = notBeforePolicy;
        int tailMasked = index & 0x79;
        int tailCombined = -(-(index ^ 0x79 | tailMasked));
        int after = (tailMasked ^ tailCombined) + ((tailMasked & tailCombined) << 1);
        flowState = after % 128;
        int afterParity = after % 2;
    }

    public String getSessionState() {
        // index + 47 must be even for the field to be read. state + 123 is then odd, so the
        // division by zero is not reached.
        int index = flowIndex;
        int mixed = index ^ 0x2f;
        int doubled = (index & 0x2f | mixed) << 1;
        int negated = -mixed;
        int next = (doubled & negated) + (doubled | negated);
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String value = this.sessionState;
        int masked = state & 0x7b;
        int combined = -(-(state ^ 0x7b | masked));
        int after = ((masked | combined) << 1) - (combined ^ masked);
        flowIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 0 / 0;
        }
        return value;
    }

    public void setSessionState(String sessionState) {
        int index = flowIndex;
        // (index & 0x63) + (index | 0x63) is index + 99. With index 1 the sum is 100, which is
        // even, so no exception is thrown.
        int masked = index & 0x63;
        int next = masked - ~(index ^ 0x63 | masked) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            this.sessionState = sessionState;
            int trap = 83 / 0;
        } else {
            this.sessionState = sessionState;
        }
    }

    public String getScope() {
        // The sum is state + 45, and it is tested only after the field is read; an even sum throws
        // ArithmeticException.
        int state = flowState;
        int masked = state & 0x2d;
        int next = masked + (state ^ 0x2d | masked);
        flowIndex = next % 128;
        int parity = next % 2;
        String value = this.scope;
        if (parity == 0) {
            int trap = 55 / 0;
        }
        return value;
    }

    public void setScope(String scope) {
        int index = flowIndex;
        // index + 107 must be even for the setter to continue. The tail's state + 67 is then odd,
        // so the last check is false.
        int masked = index & 0x6b;
        int doubled = (index ^ 0x6b | masked) << 1;
        int negated = -((index | 0x6b) & ~masked);
        int next = (doubled & negated) + (negated | doubled);
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            this.scope = scope;
            ((Object) null).hashCode();
            throw null;
        }
        this.scope = scope;
        int tailMasked = state & 0x43;
        int tailMixed = (state | 0x43) & ~tailMasked;
        int tailShifted = tailMasked << 1;
        int after = ((tailMixed | tailShifted) << 1) - (tailShifted ^ tailMixed);
        flowIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
