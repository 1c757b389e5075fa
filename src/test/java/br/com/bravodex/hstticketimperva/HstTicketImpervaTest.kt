/*
 * Exercises the Imperva ticket client against a local TicketServerStub. It covers fetching and
 * reusing a ticket, replacing it after its lifetime, retrying up to maxTries, and the interceptor
 * that adds the ticket to request URLs. JUnit creates a new instance per test, so each test gets a
 * fresh stub, client and Storage, and the stub is closed after each one.
 */
package br.com.bravodex.hstticketimperva

import br.com.bravodex.hstticketimperva.core.HstImpervaSettings
import br.com.bravodex.hstticketimperva.core.HstTicketImperva
import br.com.bravodex.hstticketimperva.data.TokenStorageProvider
import br.com.bravodex.hstticketimperva.interceptor.HstTicketImpervaInterceptor
import br.com.bravodex.hstticketimperva.models.TokenImperva
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ticketserver.TicketServerStub

@RunWith(RobolectricTestRunner::class)
class HstTicketImpervaTest {

    /**
     * In-memory TokenStorageProvider whose token field the tests set directly to simulate a stored
     * ticket.
     */
    private class Storage : TokenStorageProvider {
        var token: TokenImperva? = null
        override fun updateLastToken(token: TokenImperva) { this.token = token }
        override fun getLastToken() = token
        override fun deleteLastToken() { token = null }
    }

    /**
     * At the start only product wallet with institution 0341 is registered; the tests expect a 404
     * for other codes.
     */
    private val server = TicketServerStub().register("wallet", "0341")
    private val client = server.trustingClient()
    private val storage = Storage()

    /**
     * The defaults match the registered institution; tests pass an unknown code to force failures.
     */
    private fun settings(institution: String = "0341", maxTries: Int = 3) = HstImpervaSettings(
        urlBase = server.urlBase(), product = "wallet", institutionCode = institution, maxTries = maxTries
    )

    @After
    fun close() = server.close()

    @Test
    fun fetchesTicketFromServerAndReusesIt() {
        val first = HstTicketImperva.getAccessToken(settings(), storage, client)
        val second = HstTicketImperva.getAccessToken(settings(), storage, client)

        assertTrue(first!!.startsWith("wallet-0341-1-"))
        // One issued ticket and one getticket request show that the second call was answered from
        // storage.
        assertEquals(first, second)
        assertEquals(1, server.ticketsIssued)
        assertTrue(server.requests.single().endsWith("/wallet/v1/getticket/0341"))
    }

    @Test
    fun ticketIsReplacedOnlyAfterItsLifetime() {
        val settings = settings().copy(tokenExpirationTime = 60_000)
        // The stored value is the issue time in milliseconds, as a string. At 50 s old against a
        // 60 s lifetime, the ticket is still valid and is returned unchanged.
        storage.token = TokenImperva("recent", "${System.currentTimeMillis() - 50_000}")
        assertEquals("recent", HstTicketImperva.getAccessToken(settings, storage, client))

        // At 60001 ms old it exceeds the 60000 ms lifetime by one, so a new ticket is fetched and
        // stored.
        storage.token = TokenImperva("old", "${System.currentTimeMillis() - 60_001}")
        val fresh = HstTicketImperva.getAccessToken(settings, storage, client)
        assertNotEquals("old", fresh)
        assertEquals(fresh, storage.token!!.token)
        // Only one ticket is issued, because the first call reused "recent".
        assertEquals(1, server.ticketsIssued)
    }

    @Test
    fun retriesUpToMaxTriesThenThrowsAndStopsAtFirstSuccess() {
        var ticks = 0
        val error = assertThrows(Exception::class.java) {
            // The trailing lambda runs after each failed try, so three ticks match three 404s
            // under maxTries 3.
            HstTicketImperva.getAccessToken(settings("9999"), storage, client) { ticks++ }
        }
        assertEquals("Token auth error: Unable to get token. Received 404 status code.", error.message)
        assertEquals(3, ticks)
        assertEquals(3, server.requests.size)
        // A failed fetch leaves storage empty.
        assertNull(storage.token)

        // The institution becomes known after the second failure: the third try gets a ticket.
        ticks = 0
        // Ticks 1 and 2 follow the first two 404s. Registering on tick 2 lets try three succeed,
        // so the limit of 5 is never reached.
        val ticket = HstTicketImperva.getAccessToken(settings("0237", maxTries = 5), storage, client) {
            if (++ticks == 2) server.register("wallet", "0237")
        }
        assertEquals(2, ticks)
        // Three more requests than before: the client stops at the first success.
        assertEquals(6, server.requests.size)
        assertEquals(ticket, storage.token!!.token)
    }

    @Test
    fun interceptorPutsTicketOnRequestOrAnswers500() {
        val api = client.newBuilder().addInterceptor(HstTicketImpervaInterceptor(settings(), storage, client)).build()
        api.newCall(Request.Builder().url(server.url("/cards?id=7")).build()).execute().close()
        // The ticket is appended as a ctpvt query parameter after the existing ones.
        assertEquals("/cards?id=7&ctpvt=${storage.token!!.token}", server.requests.last())

        val failing = client.newBuilder()
            .addInterceptor(HstTicketImpervaInterceptor(settings("9999", maxTries = 1), Storage(), client)).build()
        failing.newCall(Request.Builder().url(server.url("/cards")).build()).execute().use {
            // The interceptor answers with a 500 response itself instead of throwing, so execute
            // returns normally.
            assertEquals(500, it.code)
            assertEquals("Error getting ticket", it.message)
        }
        // The last request seen is the failed getticket, so the /cards call never reached the
        // server.
        assertTrue(server.requests.last().endsWith("/getticket/9999"))
    }
}
