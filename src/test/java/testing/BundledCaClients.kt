package testing

import app.hub.network.HttpClientFactory
import app.hub.network.TokenRefreshAuthenticator
import com.selravik.system2.R
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * Stands in for the app's hub client factory (CertificatePinManager): clients that trust only the hub CA the app
 * bundles (res/raw/hub_ca_certificate), with the authenticator and interceptors the app hands them. The app's factory
 * pins the hub's certificate by reading the session's legacy javax.security.cert chain, which the JVM under
 * Robolectric no longer gives (PinnedHostnameVerifierTest, CertificatePinVerifierTest cover that rule), and trusts the
 * phone's own CAs without pinning (the remote endpoints, played here by the hub stand-in).
 */
object BundledCaClients : HttpClientFactory {
    override fun createHttpClient(
        tokenProvider: () -> String?,
        authenticator: TokenRefreshAuthenticator?,
        vararg customInterceptors: Interceptor,
        useCertificatePinning: Boolean,
        concurrentLimit: Boolean,
    ): OkHttpClient {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.hub_ca_certificate).use {
            keyStore.setCertificateEntry("prod", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers.single() as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        return OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trust)
            .apply { authenticator?.let { authenticator(it) }; customInterceptors.forEach { addInterceptor(it) } }
            .build()
    }
}
