/*
 * Stand-in for the Google wallet on the device behind the TapAndPay API (not served): one active
 * wallet per app process, with a generated wallet id and the tokens that the provisioning screen
 * (WalletActivity) has added.
 */
package com.google.android.gms.tapandpay;

import android.content.Context;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

final class Wallet {
    private static final Map<Context, Wallet> WALLETS = new WeakHashMap<>();

    final String walletId = UUID.randomUUID().toString().replace("-", "");
    private final List<TokenInfo> tokens = new ArrayList<>();

    static synchronized Wallet of(Context context) {
        Context application = context.getApplicationContext();
        Wallet wallet = WALLETS.get(application);
        if (wallet == null) {
            wallet = new Wallet();
            WALLETS.put(application, wallet);
        }
        return wallet;
    }

    synchronized List<TokenInfo> tokens() {
        return new ArrayList<>(tokens);
    }

    /** A token of the same issuer token id is replaced; the wallet's first token is its default. */
    synchronized void add(String issuerTokenId, String issuerName, String fpanLastFour, int network,
                          int tokenServiceProvider) {
        tokens.removeIf(token -> token.getIssuerTokenId().equals(issuerTokenId));
        tokens.add(new TokenInfo(issuerTokenId, issuerName, fpanLastFour, network, tokenServiceProvider,
                TapAndPay.TOKEN_STATE_ACTIVE, tokens.isEmpty()));
    }

    synchronized boolean isTokenized(String fpanLastFour, int network, int tokenServiceProvider) {
        for (TokenInfo token : tokens) {
            if (token.getFpanLastFour().equals(fpanLastFour) && token.getNetwork() == network
                    && token.getTokenServiceProvider() == tokenServiceProvider) {
                return true;
            }
        }
        return false;
    }
}
