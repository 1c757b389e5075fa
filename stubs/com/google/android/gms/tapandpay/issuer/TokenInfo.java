/*
 * Stand-in for Google Pay's TokenInfo (play-services-tapandpay, not served): one token of the
 * device's wallet, as listTokens reports it.
 */
package com.google.android.gms.tapandpay.issuer;

/**
 * Immutable record of one wallet token: the constructor stores seven values once, and each getter
 * returns its field unchanged, with no checks or defaults.
 */
public final class TokenInfo {
    private final String issuerTokenId;
    private final String issuerName;
    private final String fpanLastFour;
    private final int network;
    private final int tokenServiceProvider;
    private final int tokenState;
    private final boolean isDefaultToken;

    public TokenInfo(String issuerTokenId, String issuerName, String fpanLastFour, int network,
                     int tokenServiceProvider, int tokenState, boolean isDefaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.issuerName = issuerName;
        this.fpanLastFour = fpanLastFour;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenState = tokenState;
        this.isDefaultToken = isDefaultToken;
    }

    public String getIssuerTokenId() { return issuerTokenId; }
    public String getIssuerName() { return issuerName; }
    public String getFpanLastFour() { return fpanLastFour; }
    public int getNetwork() { return network; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }
    public int getTokenState() { return tokenState; }
    public boolean getIsDefaultToken() { return isDefaultToken; }
}
