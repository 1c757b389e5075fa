/*
 * Stand-in for Google Pay's TapAndPayClient (play-services-tapandpay, not served). The reads answer
 * from the device's wallet (Wallet) through real Tasks; tokenize and pushTokenize start the
 * wallet's provisioning screen (WalletActivity) for the caller's request code, as Google Pay does,
 * and that screen adds the token and answers through the activity result.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;

import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class TapAndPayClient {
    private final Wallet wallet;

    TapAndPayClient(Wallet wallet) {
        this.wallet = wallet;
    }

    public Task<String> getActiveWalletId() {
        return Tasks.forResult(wallet.walletId);
    }

    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(wallet.tokens());
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        return Tasks.forResult(wallet.isTokenized(request.getIdentifier(), request.getNetwork(),
                request.getTokenServiceProvider()));
    }

    public void tokenize(Activity activity, String tokenReferenceId, int tokenServiceProvider,
                         String displayName, int network, int requestCode) {
        activity.startActivityForResult(WalletActivity.request(activity, tokenReferenceId, displayName,
                null, network, tokenServiceProvider), requestCode);
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        activity.startActivityForResult(WalletActivity.request(activity, null, request.getDisplayName(),
                request.getLastDigits(), request.getNetwork(), request.getTokenServiceProvider()), requestCode);
    }
}
