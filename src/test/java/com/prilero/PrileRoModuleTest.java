/*
 * Tests the PrileRo React Native module against the SDK it wraps, under Robolectric. Each test
 * first clears the SDK's static instance by reflection. It then builds a resumed Activity, a
 * BridgeReactContext over it, and the module from its package. RecordingPromise keeps each
 * settlement as text such as "resolve true" or "reject error ...", so the checks compare strings.
 * The tests cover what the module answers before and after initialize, and initialize itself with
 * and without a current activity.
 */
package com.prilero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.BridgeReactContext;
import com.valdevia.PG_FraudDetection_SDK.ValdeviaManager;

import example.HostExample.RecordingPromise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrileRoModuleTest {

    private Activity activity;
    private PrileRoModule module;

    @Before
    public void setUp() throws Exception {
        // The SDK keeps its session in a static; each test starts before initialize.
        Field instance = ValdeviaManager.class.getDeclaredField("instance");
        // The field is private, so setAccessible is needed. Because it is static, set() takes null
        // as the target object.
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeReactContext context = new BridgeReactContext(activity.getApplicationContext());
        // onHostResume makes the activity current. The detached module in the last test is built
        // without it.
        context.onHostResume(activity);
        module = (PrileRoModule) new PrileRoPackage().getModule(PrileRoModule.NAME, context);
    }

    private String initialize(String accountId, String token) {
        RecordingPromise promise = new RecordingPromise();
        // Passes null as the third argument. outcome is read straight after the call with no
        // looper run, so initialize must settle its promise during the call.
        module.initialize(accountId, token, null, promise);
        return promise.outcome;
    }

    @Test
    public void packageGivesTheModuleOnlyUnderItsName() {
        assertEquals("PrileRo", module.getName());
        // Any other name gives null, even with a null context.
        assertEquals(null, new PrileRoPackage().getModule("Other", null));
    }

    @Test
    public void initializeStartsASessionWithAGeneratedId() {
        RecordingPromise before = new RecordingPromise();
        module.getSessionId(before);
        // Before initialize, the session id resolves with the text no_session_id instead of
        // rejecting.
        assertEquals("resolve no_session_id", before.outcome);

        assertEquals("resolve true", initialize("account-1", "token-1"));
        RecordingPromise first = new RecordingPromise();
        RecordingPromise second = new RecordingPromise();
        module.getSessionId(first);
        module.getSessionId(second);
        assertTrue(first.outcome.startsWith("resolve "));
        assertNotEquals("resolve no_session_id", first.outcome);
        // Two reads give the same id, so the id is made once at initialize and not on each read.
        assertEquals(first.outcome, second.outcome);
    }

    @Test
    public void initializeRejectsEmptyArgumentsWithTheSdkError() {
        // The SDK's exception text reaches the reject message. An accountId of a single space
        // counts as empty.
        assertTrue(initialize("account-1", "").matches("reject error .*ValdeviaException: token is empty"));
        assertTrue(initialize(" ", "token-1").matches("reject error .*ValdeviaException: accountId is empty"));
        RecordingPromise promise = new RecordingPromise();
        module.getSessionId(promise);
        // A failed initialize starts no session.
        assertEquals("resolve no_session_id", promise.outcome);
    }

    @Test
    public void callsBeforeInitializeRejectWithTheSdkError() {
        RecordingPromise policy = new RecordingPromise();
        RecordingPromise verification = new RecordingPromise();
        RecordingPromise clientSession = new RecordingPromise();
        module.setApprovePolicy(true, policy);
        module.startUserVerification("customer-7", verification);
        module.setClientSessionId("client-1", clientSession);
        assertTrue(policy.outcome.startsWith("reject error "));
        assertTrue(verification.outcome.startsWith("reject error "));
        assertTrue(clientSession.outcome.startsWith("reject error "));
    }

    @Test
    public void approvedPolicyIsReadBackAndDecidesUserVerification() {
        initialize("account-1", "token-1");
        module.setApprovePolicy(false, new RecordingPromise());
        RecordingPromise refused = new RecordingPromise();
        module.startUserVerification("customer-7", refused);
        // With the policy refused, verification resolves false rather than rejecting.
        assertEquals("resolve false", refused.outcome);

        module.setApprovePolicy(true, new RecordingPromise());
        RecordingPromise approved = new RecordingPromise();
        module.isApprovePolicy(approved);
        assertEquals("resolve true", approved.outcome);
        RecordingPromise verified = new RecordingPromise();
        RecordingPromise noCustomer = new RecordingPromise();
        module.startUserVerification("customer-7", verified);
        module.startUserVerification("", noCustomer);
        assertEquals("resolve true", verified.outcome);
        // An empty customer id resolves false even when the policy is approved.
        assertEquals("resolve false", noCustomer.outcome);
    }

    @Test
    public void firstScreenApprovesThePolicyOnce() {
        initialize("account-1", "token-1");
        module.setApprovePolicy(false, new RecordingPromise());
        // Reporting the first screen approves the policy. Reporting a later screen does not, as
        // the second half of the test shows.
        module.startNewScreenListener("Home", 1d, new RecordingPromise());
        RecordingPromise approved = new RecordingPromise();
        module.isApprovePolicy(approved);
        assertEquals("resolve true", approved.outcome);

        module.setApprovePolicy(false, new RecordingPromise());
        module.startNewScreenListener("Next", 2d, new RecordingPromise());
        RecordingPromise stillRefused = new RecordingPromise();
        module.isApprovePolicy(stillRefused);
        assertEquals("resolve false", stillRefused.outcome);
    }

    @Test
    public void permissionsAreAskedOfTheActivity() {
        initialize("account-1", "token-1");
        module.askValdeviaPermissions(new RecordingPromise());
        // The permission request goes through the activity, and the shadow records it without
        // showing a dialog.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void clientSessionIdAndDeviceIdAnswers() {
        initialize("account-1", "token-1");
        RecordingPromise clientSession = new RecordingPromise();
        RecordingPromise deviceId = new RecordingPromise();
        module.setClientSessionId("client-session-42", clientSession);
        module.getDeviceId(deviceId);
        assertEquals("resolve client-session-42", clientSession.outcome);
        // The device id resolves with the placeholder text no_device_id.
        assertEquals("resolve no_device_id", deviceId.outcome);
    }

    @Test
    public void callsWithNothingToAnswerStillSettleTheirPromise() {
        initialize("account-1", "token-1");
        RecordingPromise permissions = new RecordingPromise();
        RecordingPromise policy = new RecordingPromise();
        RecordingPromise firstScreen = new RecordingPromise();
        RecordingPromise nextScreen = new RecordingPromise();
        module.askValdeviaPermissions(permissions);
        module.setApprovePolicy(true, policy);
        module.startNewScreenListener("Home", 1d, firstScreen);
        module.startNewScreenListener("Next", 2d, nextScreen);
        // Calls with no value to give back still resolve, with null, which RecordingPromise prints
        // as "resolve null".
        assertEquals("resolve null", permissions.outcome);
        assertEquals("resolve null", policy.outcome);
        assertEquals("resolve null", firstScreen.outcome);
        assertEquals("resolve null", nextScreen.outcome);

        BridgeReactContext withoutActivity = new BridgeReactContext(activity.getApplicationContext());
        PrileRoModule detached = (PrileRoModule) new PrileRoPackage().getModule(PrileRoModule.NAME, withoutActivity);
        RecordingPromise noActivity = new RecordingPromise();
        // This context was never resumed on an activity, so initialize rejects with code "error"
        // and message "no activity".
        detached.initialize("account-1", "token-1", false, noActivity);
        assertEquals("reject error no activity", noActivity.outcome);
    }
}
