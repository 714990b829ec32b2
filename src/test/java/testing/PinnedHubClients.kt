package testing

import app.di2.AppComponent
import app.hub.network.HttpClientFactory
import app.hub.network.TokenRefreshAuthenticator
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.Cryptography
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import dagger.internal.DoubleCheck
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The graph's local hub clients (LocalAPI, LocalSocket) as the app builds them, their pin check (PinnedHostnameVerifier)
 * handed the hub's certificate chain in the legacy form it reads: Conscrypt on the JVM under Robolectric can't make that
 * form (javax.security.cert lost its implementation), a device gives it. Call before the graph's hub API is first built.
 */
fun AppComponent.pinOnPeerChain() {
    for (provider in listOf(hubHttpClientProvider, hubCallClientProvider)) {
        val client = provider.get() as OkHttpClient
        val pin = client.hostnameVerifier
        val built = client.newBuilder().hostnameVerifier { host, session ->
            pin.verify(host, peerChainSession(*session.peerCertificates.map { it.encoded }.toTypedArray()))
        }.build()
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(provider, built)
    }
}

/**
 * The same for the hub repository's clients: the graph's CoreHubApiFactoryImpl and WebSocketConnectionFactoryImpl, on the
 * app's client factory (CertificatePinManager) as the graph hands it them, whose clients' pin check is handed the hub's
 * chain in the legacy form. Call before the graph's hub repository is built (ReturningUserStart).
 */
fun AppComponent.pinRepositoryClientsOnPeerChain() {
    val pins: HttpClientFactory = AppComponent.getCertificatePinManager(this)
    val onPeerChain = object : HttpClientFactory {
        override fun createHttpClient(
            tokenProvider: () -> String?,
            authenticator: TokenRefreshAuthenticator?,
            vararg customInterceptors: Interceptor,
            useCertificatePinning: Boolean,
            concurrentLimit: Boolean,
        ): OkHttpClient {
            val client = pins.createHttpClient(
                tokenProvider, authenticator, *customInterceptors,
                useCertificatePinning = useCertificatePinning, concurrentLimit = concurrentLimit,
            )
            val pin = client.hostnameVerifier
            return client.newBuilder().hostnameVerifier { host, session ->
                pin.verify(host, peerChainSession(*session.peerCertificates.map { it.encoded }.toTypedArray()))
            }.build()
        }
    }
    val preferences = corePreferencesProvider.get() as CorePreferences
    val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
    instance.set(coreHubApiFactoryProvider, CoreHubApiFactoryImpl(cryptographyProvider.get() as Cryptography, preferences, onPeerChain))
    instance.set(webSocketConnectionFactoryProvider, WebSocketConnectionFactoryImpl(onPeerChain, appContextHolder.context.packageName))
}
