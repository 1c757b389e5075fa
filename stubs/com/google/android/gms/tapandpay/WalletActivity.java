/*
 * Stand-in for Google Pay's provisioning screen, which the TapAndPay API (not served) starts for
 * the issuer app's request code. It adds the card to the device's wallet and finishes with
 * RESULT_OK and the token's issuer token id in EXTRA_ISSUER_TOKEN_ID. Tokenize names an existing
 * token by its reference, which becomes the issuer token id; with no token service behind the
 * stand-in, the card's last four digits are the reference's last four characters. Push
 * provisioning brings the last digits, and the wallet gives the token a new issuer token id.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class WalletActivity extends Activity {
    private static final String TOKEN_REFERENCE = "tokenReferenceId";
    private static final String DISPLAY_NAME = "displayName";
    private static final String LAST_DIGITS = "lastDigits";
    private static final String NETWORK = "network";
    private static final String TOKEN_SERVICE_PROVIDER = "tokenServiceProvider";

    static Intent request(Context context, String tokenReferenceId, String displayName, String lastDigits,
                          int network, int tokenServiceProvider) {
        return new Intent(context, WalletActivity.class)
                .putExtra(TOKEN_REFERENCE, tokenReferenceId)
                .putExtra(DISPLAY_NAME, displayName)
                .putExtra(LAST_DIGITS, lastDigits)
                .putExtra(NETWORK, network)
                .putExtra(TOKEN_SERVICE_PROVIDER, tokenServiceProvider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String reference = request.getStringExtra(TOKEN_REFERENCE);
        String issuerTokenId = reference != null ? reference : UUID.randomUUID().toString();
        String lastDigits = reference != null
                ? reference.substring(Math.max(0, reference.length() - 4))
                : request.getStringExtra(LAST_DIGITS);
        Wallet.of(this).add(issuerTokenId, request.getStringExtra(DISPLAY_NAME), lastDigits,
                request.getIntExtra(NETWORK, 0), request.getIntExtra(TOKEN_SERVICE_PROVIDER, 0));
        setResult(RESULT_OK, new Intent().putExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID, issuerTokenId));
        finish();
    }
}
