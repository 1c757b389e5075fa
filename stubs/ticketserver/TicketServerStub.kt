/*
 * Stands in for the Imperva ticket server that hstticketimperva calls (GetNewTicketUseCase:
 * GET <urlBase>/<product>/<apiVersion>/getticket/<institutionCode>, answer {"ticket": "..."}),
 * which can't be had here. It runs on loopback over TLS (the client allows only RESTRICTED_TLS),
 * the JDK's HttpsServer with a certificate made by okhttp-tls, which trustingClient() trusts; a
 * caller hands that client to HstTicketImperva.getAccessToken or HstTicketImpervaInterceptor.
 * It issues a fresh ticket per call for a registered product and institution, and 404 for one it
 * doesn't know; any other path gets 404 too. Every request's path and query are recorded.
 * (mockwebserver's MockWebServer extends JUnit's ExternalResource, which is not on the main class
 * path, so the JDK's server does the serving.)
 */
package ticketserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class TicketServerStub : Closeable {

    private val known = ConcurrentHashMap.newKeySet<String>()
    private val issued = AtomicInteger()
    private val received = CopyOnWriteArrayList<String>()
    private val loopback = InetAddress.getLoopbackAddress()
    private val certificate = HeldCertificate.Builder()
        .addSubjectAlternativeName("localhost")
        .addSubjectAlternativeName(loopback.hostAddress!!)
        .build()
    private val server = HttpsServer.create(InetSocketAddress(loopback, 0), 0)

    init {
        val serverCertificates = HandshakeCertificates.Builder().heldCertificate(certificate).build()
        server.httpsConfigurator = HttpsConfigurator(serverCertificates.sslContext())
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    /** Tickets handed out so far. */
    val ticketsIssued: Int get() = issued.get()

    /** Path and query of every request received so far, oldest first. */
    val requests: List<String> get() = received.toList()

    /** From now on, tickets are issued for this product and institution. */
    fun register(product: String, institutionCode: String): TicketServerStub {
        known.add("$product/$institutionCode")
        return this
    }

    /** The urlBase to put in HstImpervaSettings. */
    fun urlBase(): String = url("/")

    /** An https URL on this server, for requests the interceptor decorates. */
    fun url(path: String): String = "https://${loopback.hostAddress}:${server.address.port}$path"

    /** A client that trusts this server's certificate. */
    fun trustingClient(): OkHttpClient {
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        return OkHttpClient.Builder()
            .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager)
            .build()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        // The request target as sent: a path that starts with "//" would read as a host to URI.
        val target = exchange.requestURI.toString()
        received.add(target)
        // urlBase may end in a slash, so empty segments are skipped.
        val segments = target.substringBefore('?').split("/").filter { it.isNotEmpty() }
        val at = segments.indexOf("getticket")
        val (status, body) = when {
            exchange.requestMethod != "GET" || at < 2 || at != segments.size - 2 ->
                404 to "{\"message\": \"no such path\"}"
            "${segments[at - 2]}/${segments[at + 1]}" !in known ->
                404 to "{\"message\": \"unknown product or institution\"}"
            else ->
                200 to "{\"ticket\": \"${segments[at - 2]}-${segments[at + 1]}-${issued.incrementAndGet()}-${UUID.randomUUID()}\"}"
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
