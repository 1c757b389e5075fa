/*
 * Checks that IssuerOauthTokenProvider keeps the last OAuth token in the shared PropertiesManager
 * store and not in the provider object. Every step builds a new provider, so any value read back
 * must come from that store. The store is set up from the Robolectric application before the first
 * provider is made.
 */
package br.com.bravodex.issuersdk

import org.robolectric.RuntimeEnvironment
import br.com.bravodex.hstoauth2client.data.model.Token
import br.com.bravodex.issuersdk.internal.IssuerOauthTokenProvider
import br.com.bravodex.issuersdk.utils.PropertiesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IssuerOauthTokenProviderTest {

    @Test
    fun tokenIsStoredInThePropertiesAndSurvivesANewProvider() {
        PropertiesManager.initializeIssuer(RuntimeEnvironment.getApplication())
        // Each field gets its own value, so a value read back can only match the field it was
        // written to; refreshExpireTime is written but never checked.
        val token = Token().apply {
            accessToken = "access-1"
            refreshToken = "refresh-1"
            expireTime = 1_000L
            refreshExpireTime = 2_000L
        }
        IssuerOauthTokenProvider().updateLastToken(token)

        val read = IssuerOauthTokenProvider().lastToken!!
        assertEquals("access-1", read.accessToken)
        assertEquals("refresh-1", read.refreshToken)
        assertEquals(1_000L, read.expireTime)

        // A null token keeps the stored one; delete clears it.
        IssuerOauthTokenProvider().updateLastToken(null)
        assertEquals("access-1", IssuerOauthTokenProvider().lastToken!!.accessToken)
        IssuerOauthTokenProvider().deleteLastToken()
        assertNull(IssuerOauthTokenProvider().lastToken)
    }
}
