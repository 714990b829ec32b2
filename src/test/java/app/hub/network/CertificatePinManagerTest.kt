package app.hub.network

import android.app.Application
import android.content.Context
import com.selravik.system2.R
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Locale
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn

/**
 * The app's hub client factory, built as the app's graph builds it (trusting only the hub CA the app bundles): the hub
 * (the stand-in) is reached through it, each call asks for JSON in the phone's language on a connection that is then
 * closed; a call's CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers set that call's timeouts (milliseconds) and
 * are not sent, the others keep the client's 6 s connect and 60 s read/write timeouts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificatePinManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    private fun factory(): CertificatePinManager {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        app.resources.openRawResource(R.raw.hub_ca_certificate).use {
            keyStore.setCertificateEntry("prod", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        return CertificatePinManager(app.cacheDir, CoreCryptography(), preferences, trust)
    }

    @Test
    fun callsReachTheHubInThePhonesLanguageWithTheirOwnTimeouts() = runBlocking {
        HubStandIn().start().use { hub ->
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, factory()).create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val home = api.home("Bearer ${hub.grantToken("Tester")}")
            assertEquals(hub.home.hubId, home.body()!!.hub.id)
            val sent = home.raw().networkResponse!!.request
            assertEquals(
                listOf(Locale.getDefault().toLanguageTag(), "application/json; charset=utf-8", "close"),
                listOf(sent.header("Accept-Language"), sent.header("Accept"), sent.header("Connection")),
            )

            val timeouts = ArrayList<List<Int>>()
            val probe = Interceptor { chain ->
                timeouts += listOf(chain.connectTimeoutMillis(), chain.readTimeoutMillis(), chain.writeTimeoutMillis())
                chain.proceed(chain.request())
            }
            val client = (factory() as HttpClientFactory).createHttpClient({ null }, null, probe, useCertificatePinning = true)
            val status = "https://${HubStandIn.ADDRESS}:${hub.port}/v1/hub/status"
            val timed = client.newCall(
                Request.Builder().url(status).header("CONNECT_TIMEOUT", "1500").header("READ_TIMEOUT", "2500").header("WRITE_TIMEOUT", "3500").build(),
            ).execute().use { it.networkResponse!!.request }
            client.newCall(Request.Builder().url(status).build()).execute().close()

            assertEquals(listOf(listOf(1500, 2500, 3500), listOf(6000, 60000, 60000)), timeouts)
            assertEquals(listOf(null, null, null), listOf("CONNECT_TIMEOUT", "READ_TIMEOUT", "WRITE_TIMEOUT").map(timed::header))
        }
    }
}
