/*
 * Stand-in for the fraud-detection SDK (com.valdevia.PG_FraudDetection_SDK), which is not in the
 * tree and which no registry serves. It holds the SDK's session state for the app: init checks its
 * arguments and starts a session with a generated id, the approved-policy flag lives in the app's
 * SharedPreferences, the client session id is kept and handed back, and user verification answers
 * from that state. Only the members that com.prilero.PrileRoModule calls are here.
 */
package com.valdevia.PG_FraudDetection_SDK;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valdevia.pgdata.CrossPlatformVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * init throws for a null context, activity or callback, reports a blank accountId or token through
 * the callback, and otherwise replaces the one shared instance, which gets a fresh random session
 * id. getInstance throws until an init has succeeded. The policy flag persists in
 * SharedPreferences across instances, while the session ids live only in the current instance.
 * hashUserId and crossPlatformVersion are not read.
 */
public final class ValdeviaManager {

    public interface InitCallback {
        void onResult(InitResult result);
    }

    public interface SessionIdCallback {
        void onSessionId(String sessionId);
    }

    public interface ClientSessionIdCallback {
        void onClientSessionId(String clientSessionId);
    }

    public static final class InitResult {
        private final ValdeviaException error;

        private InitResult(ValdeviaException error) {
            this.error = error;
        }

        public boolean isSuccess() {
            return error == null;
        }

        public ValdeviaException getError() {
            return error;
        }
    }

    static final String PREFERENCES = "valdevia_sdk";
    static final String KEY_APPROVE_POLICY = "approve_policy";
    static final int PERMISSIONS_REQUEST_CODE = 7001;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    private static ValdeviaManager instance;

    private final Context context;
    private final Activity activity;
    private final String sessionId = UUID.randomUUID().toString();
    private String clientSessionId;

    private ValdeviaManager(Context context, Activity activity) {
        this.context = context.getApplicationContext();
        this.activity = activity;
    }

    public static void init(Context context, Activity activity, String accountId, String token,
                            boolean hashUserId, CrossPlatformVersion crossPlatformVersion,
                            InitCallback callback) throws ValdeviaException {
        if (context == null || activity == null || callback == null) {
            throw new ValdeviaException("context, activity and callback are required");
        }
        if (accountId == null || accountId.trim().isEmpty()) {
            callback.onResult(new InitResult(new ValdeviaException("accountId is empty")));
            return;
        }
        if (token == null || token.trim().isEmpty()) {
            callback.onResult(new InitResult(new ValdeviaException("token is empty")));
            return;
        }
        synchronized (ValdeviaManager.class) {
            instance = new ValdeviaManager(context, activity);
        }
        callback.onResult(new InitResult(null));
    }

    public static synchronized ValdeviaManager getInstance(Context context) {
        if (instance == null) {
            throw new ValdeviaRunTimeException("ValdeviaManager.init has not succeeded");
        }
        return instance;
    }

    public static boolean isApprovePolicy(Context context) {
        return preferences(context).getBoolean(KEY_APPROVE_POLICY, false);
    }

    public void setApprovePolicy(boolean approve) {
        preferences(context).edit().putBoolean(KEY_APPROVE_POLICY, approve).apply();
    }

    public void getSessionId(SessionIdCallback callback) {
        callback.onSessionId(sessionId);
    }

    public void askValdeviaPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        }
    }

    public void startUserVerification(String customerId, UserVerificationCallback callback) {
        // Verification passes only when the stored policy flag is true and customerId is
        // non-blank.
        boolean verified = isApprovePolicy(context) && customerId != null && !customerId.trim().isEmpty();
        callback.onVerificationResult(verified);
    }

    public void setClientSessionId(String clientSessionId, ClientSessionIdCallback callback) {
        this.clientSessionId = clientSessionId;
        callback.onClientSessionId(this.clientSessionId);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
