/*
 * Checks how the OAuth2 client provides tokens, under Robolectric. A stored token that is still
 * valid is returned without any network use. The grant and refresh paths need form values that
 * cannot be decoded here, so they fail before any request reaches the MockWebServer.
 */
package br.com.bravodex.hstoauth2client

import br.com.bravodex.hstoauth2client.core.HSTOAuth2Client
import br.com.bravodex.hstoauth2client.data.model.Token
import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2Interceptor
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings
import br.com.bravodex.hstoauth2client.usecase.ProvideTokenUseCase
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HSTOAuth2ClientTest {

    /**
     * Builds a token whose expiries are offsets in milliseconds from now; a negative offset gives
     * an expired token, so -1000 means it expired a second ago.
     */
    private fun token(access: String, expiresIn: Long, refreshExpiresIn: Long) = Token().apply {
        accessToken = access
        refreshToken = "refresh-$access"
        expireTime = System.currentTimeMillis() + expiresIn
        refreshExpireTime = System.currentTimeMillis() + refreshExpiresIn
    }

    @Test
    fun storedTokenThatHasNotExpiredIsReusedWithoutARequest() {
        val storage = InMemoryTokenStorageProvider.getInstance()
        // Access expires in 60 s and refresh in 120 s, so both are still in the future.
        storage.updateLastToken(token("stored", 60_000, 120_000))
        // Neither grant nor refresh is reached while the stored token is valid.
        val token = ProvideTokenUseCase(null, null, storage).run("https://127.0.0.1:1/token", "user", "pass", "scope", "id", "secret")
        assertEquals("stored", token.accessToken)
    }

    @Test
    fun grantAndRefreshNeedHiddenFormFieldsSoTheClientEndsInItsErrorPath() {
        MockWebServer().use { server ->
            val settings = HstOAuth2InterceptorSettings(server.url("/token").toString(), "user", "pass", "scope", "id", "secret")
            val storage = InMemoryTokenStorageProvider.getInstance()
            // Both expiries are in the past, which rules out reuse and forces the refresh or grant
            // path.
            storage.updateLastToken(token("expired", -1_000, -1_000))
            for (call in listOf<() -> Any?>(
                { HSTOAuth2Client.getAccessTokenOrNull(settings, storage, OkHttpClient()) },
                { HstOAuth2Interceptor(settings, storage) }
            )) {
                try {
                    call()
                    fail("the hidden values can't be decoded here")
                } catch (e: Throwable) {
                    // A failure during static initialization surfaces as
                    // ExceptionInInitializerError, and any later use of that class as
                    // NoClassDefFoundError, so the cause is unwrapped and both cases are accepted.
                    val cause = if (e is ExceptionInInitializerError) e.cause else e
                    assertTrue(cause.toString(), cause is UnsupportedOperationException || e is NoClassDefFoundError)
                }
            }
            // A count of zero shows that each failure happened before anything was sent.
            assertEquals(0, server.requestCount)
        }
    }
}
