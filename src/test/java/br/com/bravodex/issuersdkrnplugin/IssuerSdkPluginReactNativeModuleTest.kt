/*
 * Drives the issuer React Native module the way JavaScript does, under Robolectric. The module
 * comes from its package, over a BridgeReactContext that is resumed on a real Activity. Each call
 * goes through call(), which keeps the first value the promise settles with, idles the main looper
 * and hands any screen started for a result back to the context. Answers are read in their
 * ReadableMap form: a "result" string plus a "data" map. The provider's shared instance is cleared
 * before each test so that an earlier iGpInit cannot change a later test.
 */
package br.com.bravodex.issuersdkrnplugin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuersdkrnplugin.c2b.IssuerC2BPluginDefault
import br.com.bravodex.issuersdkrnplugin.clicktopay.IssuerClickToPayPluginDefault
import br.com.bravodex.issuersdkrnplugin.issuergp.IssuerGpPlugin
import br.com.bravodex.issuersdkrnplugin.utils.IssuerSdkController
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import example.HostExample
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shadow makes Arguments.createMap and createArray hand out Java-only maps and arrays, and
 * instrumenting com.facebook.react.bridge lets Robolectric apply the shadow to those classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostExample.ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class IssuerSdkPluginReactNativeModuleTest {

    /**
     * setup() takes the Activity through create, start and resume, and call() reads the screens
     * started for a result from this same Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = BridgeReactContext(activity.applicationContext).apply { onHostResume(activity) }
    /**
     * The package must list exactly one module; single() throws if it lists none or more than one.
     * The module is then fetched under that name.
     */
    private val module = IssuerSdkPluginReactNativePackage().let {
        it.getModule(it.getReactModuleInfoProvider().getReactModuleInfos().keys.single(), context) as IssuerSdkPluginReactNativeModule
    }

    /**
     * Nested JSON fixtures: the address sits under userAddress in the card, and the card is placed
     * as provisionInfo in the request strings below.
     */
    private val address = """{"name":"Ana","address1":"Rua A, 1","city":"Recife","state":"PE","postalCode":"50000","countryCode":"BR","phoneNumber":"8199"}"""
    private val card = """{"tokenServiceProvider":"VISA","cardNetwork":"VISA","displayName":"Visa","lastDigits":"4321","userAddress":$address}"""

    @Before
    fun forgetInit() {
        // Without this reset, an iGpInit from an earlier test would leave the library available,
        // and the checks for "before init" would no longer hold.
        IssuerGpProvider.instance = null
    }

    /**
     * A dynamic Promise: resolve passes its value on, and every reject overload passes a "reject
     * [args]" string instead, so an unexpected rejection shows up as text. Every other method
     * returns null.
     */
    private fun promise(onSettle: (Any?) -> Unit) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Promise::class.java)) { _, m, args ->
            when (m.name) { "resolve" -> onSettle(args[0]); "reject" -> onSettle("reject ${args.toList()}") }
            null
        } as Promise

    /** Calls the module as JavaScript does, then plays the host: looper, wallet screen, activity result. */
    private fun call(method: (Promise) -> Unit): Any? {
        // The null check keeps only the first settlement, so a later resolve or reject is dropped.
        // A resolve with null cannot be told apart from no settlement at all.
        var outcome: Any? = null
        method(promise { if (outcome == null) outcome = it })
        // Three rounds give a call time to start a screen, get its result and settle. Each round
        // idles the looper, builds the next screen started for a result and runs it to resume. It
        // then hands the screen's result code and intent to the context under the request code the
        // screen was started with.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivityForResult?.let { started ->
                val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className)
                    .asSubclass(Activity::class.java), started.intent).setup().get()
                context.onActivityResult(activity, started.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            }
        }
        return outcome
    }

    /**
     * Both helpers cast to ReadableMap, so a reject string or a missing outcome makes the cast
     * throw and the test fail.
     */
    private fun data(outcome: Any?) = (outcome as ReadableMap).getMap("data")!!
    private fun failure(outcome: Any?) = (outcome as ReadableMap).getString("result") + " " + data(outcome).getString("statusCode")
    private fun contains(last4: String) =
        data(call { module.iGpContainsToken("""{"panLast4":"$last4","cardNetwork":"VISA","tokenServiceProvider":"VISA"}""", it) })
            .getBoolean("containsToken")

    @Test
    fun initEndsInFailureOnTheHiddenEnvironmentYetMakesTheLibraryAvailable() {
        // Availability goes from false to true across an init that still answers FAILURE.
        assertEquals(false, data(call(module::iGpIsAvailable)).getBoolean("isAvailable"))
        assertEquals("FAILURE GENERAL_ERROR", failure(call(module::iGpInit)))
        assertEquals(true, data(call(module::iGpIsAvailable)).getBoolean("isAvailable"))
    }

    @Test
    fun callsBeforeInitFailWithTheirStatus() {
        assertEquals("FAILURE GENERAL_ERROR", failure(call(module::iGpGetTokens)))
        assertEquals("FAILURE GENERAL_ERROR", failure(call { module.iTokenize("""{"tokenReferenceId":"R-1111","provisionInfo":$card}""", it) }))
    }

    @Test
    fun tokenizeAddsTheTokenAndAnswersThroughTheActivityResult() {
        call(module::iGpInit)
        // The wallet starts empty, so the token at index 0 afterwards is the one just tokenized.
        assertEquals(0, data(call(module::iGpGetTokens)).getArray("tokens")!!.size())
        val result = data(call { module.iTokenize("""{"tokenReferenceId":"DNITHE4321","provisionInfo":$card}""", it) })
        assertEquals(true, result.getBoolean("wasSuccessful"))
        assertEquals("DNITHE4321", result.getString("tokenId"))
        val token = data(call(module::iGpGetTokens)).getArray("tokens")!!.getMap(0)
        // Three fields are checked in one string: the id sent as tokenReferenceId, the card's
        // lastDigits and its displayName.
        assertEquals("DNITHE4321 4321 Visa", "${token.getString("issuerTokenId")} ${token.getString("fpanLastFour")} ${token.getString("issuerName")}")
        assertTrue(contains("4321"))
    }

    @Test
    fun containsTokenAnswersFromTheWalletAndFailsOnEmptyParams() {
        call(module::iGpInit)
        assertEquals(false, contains("9999"))
        // Empty params still resolve, with a FAILURE map rather than a rejection.
        assertEquals("FAILURE GENERAL_ERROR", failure(call { module.iGpContainsToken("", it) }))
    }

    @Test
    fun provisioningEndsInFailureOnTheHiddenOpcServer() {
        call(module::iGpInit)
        assertEquals("FAILURE GENERAL_ERROR",
            failure(call { module.iGpExecuteProvisioning("""{"instCode":"001","pushReceiptId":"rcpt","provisionInfo":$card}""", it) }))
        assertEquals("FAILURE GENERAL_ERROR",
            failure(call { module.iGpExecuteProvisioningOfEncryptedCard("""{"instCode":"001","encryptedCard":"ZW5j","provisionInfo":$card}""", it) }))
    }

    @Test
    fun activityCallsWorkOnTheUiThreadWhenJavaScriptCallsFromItsOwnThread() {
        val calls = listOf<(Promise) -> Unit>(
            { module.iTokenize("""{"tokenReferenceId":"R-1111","provisionInfo":$card}""", it) },
            { module.iGpExecuteProvisioning("""{"instCode":"001","pushReceiptId":"rcpt","provisionInfo":$card}""", it) },
            { module.iGpExecuteProvisioningOfEncryptedCard("""{"instCode":"001","encryptedCard":"ZW5j","provisionInfo":$card}""", it) })
        for (method in calls) {
            var thread: Thread? = null
            // The call runs on a new thread that is joined before the looper idles. The promise
            // records the thread it settles on, and that must be the main looper's thread, not the
            // calling one.
            Thread { method(promise { thread = Thread.currentThread() }) }.apply { start(); join() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Looper.getMainLooper().thread, thread)
        }
    }

    @Test
    fun clickToPayAndC2bAnswerThroughTheirDefaultPlugins() {
        assertEquals("FAILURE NotAvailable", failure(call(module::cpIsAvailable)))
        // c2bInit resolves with a plain string rather than a map, and that string carries
        // RUN_TIME_ERROR.
        assertTrue((call { module.c2bInit("001", it) } as String).contains("RUN_TIME_ERROR"))
    }

    @Test
    fun controllerFallsBackToDefaultsOnlyForAbsentSdks() {
        // Only the GP plugin is its real class; click-to-pay and C2B come back as their default
        // plugins.
        assertTrue(IssuerSdkController.getIssuerGpPlugin() is IssuerGpPlugin)
        assertTrue(IssuerSdkController.getClickToPayPlugin() is IssuerClickToPayPluginDefault)
        assertTrue(IssuerSdkController.getC2BPlugin() is IssuerC2BPluginDefault)
    }

    @Test
    fun activityResultAnswersOnlyTheProvisioningRequestCodes() {
        val plugin = IssuerGpPlugin()
        val ok = Intent().putExtra("extra_issuer_token_id", "T-9")
        var answered: Any? = null
        val promise = promise { answered = it }
        // 4242 is not a provisioning request code, so nothing is answered. 12832 with RESULT_OK
        // answers with the token id from the intent extra. 12833 with RESULT_CANCELED answers
        // wasSuccessful false and leaves tokenId out, even though the intent carries one.
        plugin.validateActivityResult(4242, Activity.RESULT_OK, ok, promise)
        assertNull(answered)
        plugin.validateActivityResult(12832, Activity.RESULT_OK, ok, promise)
        assertEquals("T-9", data(answered).getString("tokenId"))
        plugin.validateActivityResult(12833, Activity.RESULT_CANCELED, ok, promise)
        assertEquals(false, data(answered).getBoolean("wasSuccessful"))
        assertEquals(false, data(answered).hasKey("tokenId"))
    }

    @Test
    fun errorsReachJavaScriptWithTheirStatusCode() {
        var answered: Any? = null
        val promise = promise { answered = it }
        // The exception's status code reaches the answer as the statusCode string, and its message
        // as data.message.
        IssuerGpPlugin().handleError(promise, IssuerGPException("gone", IssuerGpStatusCode.TOKEN_NOT_FOUND))
        assertEquals("FAILURE TOKEN_NOT_FOUND", failure(answered))
        assertEquals("gone", data(answered).getString("message"))
    }
}
