package network

import app.continuation.HubConnectionState
import app.home3.ConfigRepository
import app.network.AuthHeaderInterceptor
import app.network.HeaderInterceptor
import app.network.ResponseCodeInterceptor
import app.network.TimeoutInterceptor
import app.network.TokenCertificateInterceptor
import app.network.monitor.PinnedHostnameVerifier
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import security.HubCryptography
import systemconfig.PrintHubApiCalls
import timber.log.Timber
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds the clients of the local hub connection (DI ids 85 "LocalAPI" for the REST calls, 90
 * "LocalSocket" for the websocket).
 */
object HttpClientFactory {

    /**
     * TLS trusts only [trustManagerFactory]'s certificates, and the hub's certificate must match the
     * active hub's saved fingerprint ([cryptography]). Requests carry the standard headers and the
     * active hub's token, per-request timeout headers apply, and the token response gets the
     * certificate fingerprint. Calls are logged under [tag] (VERBOSE) while the developer flag
     * "Log Hub api calls" of [configRepository] is on.
     */
    fun createClient(
        cryptography: HubCryptography,
        trustManagerFactory: TrustManagerFactory,
        configRepository: ConfigRepository,
        connectionState: HubConnectionState,
        tag: String,
    ): OkHttpClient {
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val logging = HttpLoggingInterceptor { message ->
            val printCalls = configRepository.getState().developerFlags
                .any { it is PrintHubApiCalls && it.enabled }
            if (printCalls) Timber.tag(tag).v(message)
        }.apply { level = HttpLoggingInterceptor.Level.BODY }

        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(PinnedHostnameVerifier(connectionState, cryptography))
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(AuthHeaderInterceptor(connectionState))
            .addInterceptor(TimeoutInterceptor())
            .addInterceptor(ResponseCodeInterceptor())
            .addInterceptor(TokenCertificateInterceptor())
            .addInterceptor(logging)
            .build()
    }
}
