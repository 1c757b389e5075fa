/*
 * Builds the single HTTP stack for the issuer server and exposes it as gpApi. One OkHttpClient
 * combines timeouts, a header interceptor, certificate pinning, debug-only logging and an OAuth2
 * interceptor chosen by whether a client secret is set. Retrofit and the IssuerGpApi proxy are
 * created lazily on first gpApi access, both reusing that client.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2Interceptor
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings
import br.com.bravodex.issuergp.data.service.apis.IssuerGpApi
import br.com.bravodex.issuergp.util.Config
import br.com.bravodex.issuersdk.internal.IssuerOauthTokenProvider
import br.com.bravodex.issuersdk.internal.Utils
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiService {

    private val interceptor: HttpLoggingInterceptor

    /**
     * Runs before client is built because object initializers execute in declaration order;
     * non-release builds log full bodies, release builds log nothing.
     */
    init {
        val level =
            if (!Config.isRelease) Level.BODY
            else Level.NONE

        interceptor = HttpLoggingInterceptor().apply { this.level = level }
    }

    /**
     * Connections to the host derived from the issuer server URL fail unless the certificate chain
     * matches the configured pin.
     */
    private val certificatePinner = CertificatePinner.Builder()
        .add(Utils.getPinningUrl(Config.issuerServer()), Config.certPinner())
        .build()

    private val oauth2Settings =
        HstOAuth2InterceptorSettings(
            Config.issuerServerOauth() + Config.oauthPath(),
            "issuersdk",
            "issuersdk",
            Config.oathPassword(),
            "issuersdk",
            Config.oauthClientSecret()
        )

    /**
     * Though lazy, this is resolved during object initialization when client reads
     * oauth2Interceptor, so oauth2Settings must stay declared above client.
     */
    private val oauth2InterceptorLazy: Interceptor by lazy { createOauth2Interceptor() }
    private val oauth2Interceptor get() = oauth2InterceptorLazy

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor())
        .certificatePinner(certificatePinner)
        .addInterceptor(interceptor)
        .addInterceptor(oauth2Interceptor)
        .build()

    private val retrofitLazy: Retrofit by lazy { createRetrofit() }
    private val retrofit get() = retrofitLazy

    private val gpApiLazy: IssuerGpApi by lazy { createGpApi() }
    val gpApi get() = gpApiLazy

    // Without a configured client secret, requests pass through unauthenticated.
    private fun createOauth2Interceptor(): Interceptor =
        if (oauth2Settings.clientSecret.isNotEmpty())
            HstOAuth2Interceptor(oauth2Settings, IssuerOauthTokenProvider())
        else
            BlankInterceptor()

    private fun createRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(Config.issuerServer())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()

    private fun createGpApi(): IssuerGpApi = retrofit.create(IssuerGpApi::class.java)

}
