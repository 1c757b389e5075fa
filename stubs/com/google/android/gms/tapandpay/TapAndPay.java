/*
 * Stand-in for Google Pay's TapAndPay API (com.google.android.gms:play-services-tapandpay, not
 * served): the entry point that hands out a client over the device's wallet. Only what
 * br.com.bravodex.issuergp calls is here, plus the extra and token state its answers carry.
 */
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    /** Extra of the provisioning screen's result that holds the token's issuer token id. */
    public static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";

    public static final int TOKEN_STATE_ACTIVE = 5;

    private TapAndPay() {}

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(Wallet.of(context));
    }
}
