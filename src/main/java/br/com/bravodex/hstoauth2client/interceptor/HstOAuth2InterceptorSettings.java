/*
 * Holds six immutable strings: the token endpoint URL, the scope, the user credentials and the
 * client credentials. ProvideTokenUseCase.run receives them through the getters. Each getter
 * returns its field and also rewrites the static flowCounter and flowState, which every instance
 * shares. The arithmetic in each getter reduces to adding a constant.
 */
package br.com.bravodex.hstoauth2client.interceptor;

public class HstOAuth2InterceptorSettings {

    // Control-flow counters advanced by the getters
    private static int flowCounter = 1;
    private static int flowState;

    private final String tokenUrl;
    private final String scope;
    private final String username;
    private final String password;
    private final String clientId;
    private final String clientSecret;

    public HstOAuth2InterceptorSettings(String tokenUrl, String scope,
                                        String username, String password,
                                        String clientId, String clientSecret) {

        this.tokenUrl = tokenUrl;
        this.scope = scope;
        this.username = username;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getTokenUrl() {
        int counter = flowCounter;
        int orBits = counter | 0x3f;
        // The bit expression equals counter + 63. With a counter of 1, next = 64 and flowState =
        // 64.
        int next = (orBits << 1) - (~(counter & 0x3f) & orBits);
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        String value = tokenUrl;
        if (parity != 0) {
            int trap = 81 / 0;
        }
        int andBits = state & 0x31;
        int xorBits = (state | 0x31) & ~andBits;
        // This part adds 49 to state. From 64 it gives sum = 113, and flowCounter becomes 113.
        int carry = -(-(andBits << 1));
        int sum = (xorBits ^ carry) + ((xorBits & carry) << 1);
        flowCounter = sum % 128;
        int sumParity = sum % 2;
        return value;
    }

    public String getScope() {
        int state = flowState;
        int andBits = state & 0x6f;
        int orBits = -(-(state ^ 0x6f | andBits));
        int next = (andBits ^ orBits) + ((orBits & andBits) << 1);
        int counter = next % 128;
        flowCounter = counter;
        int parity = next % 2;
        String value = scope;
        int counterBits = counter & 0x11;
        int sum = counterBits - ~(counter ^ 0x11 | counterBits) - 1;
        flowState = sum % 128;
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public String getUsername() {
        int state = flowState;
        int next = ((state | 0x63) << 1) - (state ^ 0x63);
        flowCounter = next % 128;
        int parity = next % 2;
        String value = username;
        int after = (-1 << 1) - (0xffffffff ^ (state ^ 0x10) + ((state & 0x10) << 1));
        flowCounter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public String getPassword() {
        int state = flowState;
        // Reduces to state + 13.
        int next = ((state ^ 0xd | state & 0xd) << 1) - ~-(~state & 0xd | state & ~0xd) - 1;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return password;
    }

    public String getClientId() {
        int state = flowState;
        int orBits = state | 0x1d;
        int next = (orBits << 1) - (~(state & 0x1d) & orBits);
        int counter = next % 128;
        flowCounter = counter;
        if (next % 2 == 0) {
            throw null;
        }
        String value = clientId;
        int after = (counter ^ 0x76) + ((counter & 0x76) << 1) - 1;
        flowState = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public String getClientSecret() {
        int counter = flowCounter;
        int next = (counter & 0x58) + (counter | 0x58) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String value = clientSecret;
        int andBits = counter & 0x6b;
        int orBits = counter ^ 0x6b | andBits;
        int after = (andBits ^ orBits) + ((orBits & andBits) << 1);
        flowState = after % 128;
        int afterParity = after % 2;
        return value;
    }

}
