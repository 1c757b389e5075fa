/*
 * Stand-in for Google Pay's PushTokenizeRequest (play-services-tapandpay, not served): the card
 * that pushTokenize hands to the wallet's provisioning screen.
 */
package com.google.android.gms.tapandpay.issuer;

/**
 * Holds the card fields set through its Builder, and pushTokenize reads the display name, last
 * digits, network and token service provider from it; in this stub the opaque payment card and
 * user address have no getter.
 */
public final class PushTokenizeRequest {
    private final String displayName;
    private final String lastDigits;
    private final int network;
    private final int tokenServiceProvider;
    private final byte[] opaquePaymentCard;
    private final UserAddress userAddress;

    private PushTokenizeRequest(Builder builder) {
        displayName = builder.displayName;
        lastDigits = builder.lastDigits;
        network = builder.network;
        tokenServiceProvider = builder.tokenServiceProvider;
        opaquePaymentCard = builder.opaquePaymentCard;
        userAddress = builder.userAddress;
    }

    public String getDisplayName() { return displayName; }
    public String getLastDigits() { return lastDigits; }
    public int getNetwork() { return network; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }

    public static final class Builder {
        private String displayName;
        private String lastDigits;
        private int network;
        private int tokenServiceProvider;
        private byte[] opaquePaymentCard;
        private UserAddress userAddress;

        public Builder setDisplayName(String displayName) { this.displayName = displayName; return this; }
        public Builder setLastDigits(String lastDigits) { this.lastDigits = lastDigits; return this; }
        public Builder setNetwork(int network) { this.network = network; return this; }
        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }
        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }
        public Builder setUserAddress(UserAddress userAddress) { this.userAddress = userAddress; return this; }
        public PushTokenizeRequest build() { return new PushTokenizeRequest(this); }
    }
}
