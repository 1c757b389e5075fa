/*
 * Stand-in for Google Pay's IsTokenizedRequest (play-services-tapandpay, not served): which card
 * isTokenized looks for in the wallet (the FPAN's last four digits, network and token service
 * provider).
 */
package com.google.android.gms.tapandpay.issuer;

public final class IsTokenizedRequest {
    private final String identifier;
    private final int network;
    private final int tokenServiceProvider;

    private IsTokenizedRequest(Builder builder) {
        identifier = builder.identifier;
        network = builder.network;
        tokenServiceProvider = builder.tokenServiceProvider;
    }

    public String getIdentifier() { return identifier; }
    public int getNetwork() { return network; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }

    public static final class Builder {
        private String identifier;
        private int network;
        private int tokenServiceProvider;

        public Builder setIdentifier(String identifier) { this.identifier = identifier; return this; }
        public Builder setNetwork(int network) { this.network = network; return this; }
        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }
        public IsTokenizedRequest build() { return new IsTokenizedRequest(this); }
    }
}
