package testing

import app.di2.AppComponent
import dagger.internal.DoubleCheck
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
