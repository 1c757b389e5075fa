package br.com.bravodex.issuergp.util.extensions

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IssuerGPMappingExtensionsTest {

    private fun mapped(code: Int) = ApiException(Status(code)).mapToIssuerGpError().let { "${it.statusCode} ${it.message}" }

    @Test
    fun tapAndPayStatusCodesMapToIssuerStatus() {
        assertEquals("NO_ACTIVE_GOOGLE_WALLET NO_ACTIVE_GOOGLE_WALLET", mapped(15002))
        assertEquals("TOKEN_NOT_FOUND TOKEN_NOT_FOUND", mapped(15003))
        assertEquals("INVALID_TOKEN_STATE INVALID_TOKEN_STATE", mapped(15004))
        assertEquals("ATTESTATION_ERROR ATTESTATION_ERROR", mapped(15005))
        assertEquals("NOT_AVAILABLE NOT_AVAILABLE", mapped(15009))
        assertEquals("UNKNOWN_ERROR internalCode: 15010", mapped(15010))
        assertEquals(IssuerGpStatusCode.GENERAL_ERROR, IllegalStateException().mapToIssuerGpError().statusCode)
        assertEquals("Unknown error", IllegalStateException().mapToIssuerGpError().message)
    }

    @Test
    fun amexCodesDifferBetweenNetworkAndTokenServiceProvider() {
        assertEquals(listOf(4, 3, 1), CardNetwork.values().map { it.mapToTapAndPay() })
        assertEquals(listOf(4, 3, 2), TokenServiceProvider.values().map { it.mapToTapAndPay() })
    }
}
