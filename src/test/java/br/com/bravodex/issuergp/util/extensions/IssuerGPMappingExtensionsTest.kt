/*
 * Tests the mapping extensions. Tap and Pay ApiException status codes become an
 * IssuerGPException's status and message, the AMEX codes differ between the two enums, and a
 * tokenize failure reaches the provider's error callback as an IssuerGPException.
 */
package br.com.bravodex.issuergp.util.extensions

import android.app.Activity
import android.os.Looper
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.jobs.TokenizeJob
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IssuerGPMappingExtensionsTest {

    /**
     * Joins status and message into one string so a single assertion checks both; 15003 gives
     * "TOKEN_NOT_FOUND TOKEN_NOT_FOUND".
     */
    private fun mapped(code: Int) = ApiException(Status(code)).mapToIssuerGpError().let { "${it.statusCode} ${it.message}" }

    @Test
    fun tapAndPayStatusCodesMapToIssuerStatus() {
        assertEquals("NO_ACTIVE_GOOGLE_WALLET NO_ACTIVE_GOOGLE_WALLET", mapped(15002))
        assertEquals("TOKEN_NOT_FOUND TOKEN_NOT_FOUND", mapped(15003))
        assertEquals("INVALID_TOKEN_STATE INVALID_TOKEN_STATE", mapped(15004))
        assertEquals("ATTESTATION_ERROR ATTESTATION_ERROR", mapped(15005))
        // 15009 goes through the early return rather than the when.
        assertEquals("NOT_AVAILABLE NOT_AVAILABLE", mapped(15009))
        assertEquals("UNKNOWN_ERROR internalCode: 15010", mapped(15010))
        assertEquals(IssuerGpStatusCode.GENERAL_ERROR, IllegalStateException().mapToIssuerGpError().statusCode)
        // An exception without a message gets the fallback text.
        assertEquals("Unknown error", IllegalStateException().mapToIssuerGpError().message)
    }

    @Test
    fun amexCodesDifferBetweenNetworkAndTokenServiceProvider() {
        // values() follows declaration order VISA, MASTERCARD, AMEX, so only the last entry
        // differs between the lists.
        assertEquals(listOf(4, 3, 1), CardNetwork.values().map { it.mapToTapAndPay() })
        assertEquals(listOf(4, 3, 2), TokenServiceProvider.values().map { it.mapToTapAndPay() })
    }

    @Test
    fun tokenizeFailureReachesTheErrorCallbackAsAnIssuerError() {
        // The wallet's provisioning screen can't be resolved, so starting it throws.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Turns on Robolectric's check that a started intent resolves to an activity.
        shadowOf(activity.application).checkActivities(true)
        var reported: Throwable? = null
        val provider = ProvisioningProvider(activity, onErrorCallback = object : OnErrorCallback {
            override fun onError(throwable: Throwable) { reported = throwable }
        })
        val info = ProvisionInfo.Builder().tokenServiceProvider(TokenServiceProvider.VISA).cardNetwork(CardNetwork.VISA)
            .userAddress(UserAddress("Ana", "Rua A, 1", null, "Recife", "PE", "50000", "BR", "8199")).build()
        TokenizeJob("R-1111", info, provider).execute()
        // Idling the main looper runs the queued work, so the callback has fired before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // The failure is not an ApiException, so it maps to GENERAL_ERROR.
        assertEquals(IssuerGpStatusCode.GENERAL_ERROR, (reported as IssuerGPException).statusCode)
    }
}
