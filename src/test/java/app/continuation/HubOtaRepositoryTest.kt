package app.continuation

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.monitor.HubClientConfig
import app.network.monitor.NetworkStateMonitor
import app.ota.DownloadFailedException
import app.ota.NoInternetException
import app.ota.OtaCheckException
import app.ota.UpdateFailedException
import app.talvonex.SharedMapper
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.source.api.hub.HubApiFactory
import deserializers.JsonMappers
import home.profile.FirmwareUpdate
import home.profile.HubStatus
import home.profile.UpdateStatus
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.hub.HubStandIn

/**
 * Updating the hub's firmware as the settings screen follows it: the app asks the hub to check, then shows the
 * download and installation progress until the hub reports the update complete; failed steps, a hub that stops
 * answering while it installs and a phone without internet end or hold the update as the user is told.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubOtaRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val network = NetworkStateMonitor(connectivity)

    @Test
    fun anUpdateIsCheckedDownloadedAndInstalledUntilComplete() = runTest {
        HubStandIn().start().use { hub ->
            hub.otaState("otaStatus" to "updateAvailable", "otaState" to "readyToCheck")
            // What the hub does between two polls, after the app showed each status. A state no step sets
            // ("readyToUpdate", "updateComplete") after a status means the app asked the hub to check or to update right then.
            val hubSteps = ArrayDeque(listOf(
                listOf("otaState" to "downloadInProgress", "otaProgress" to 40),
                listOf("otaState" to "readyToUpdate", "otaProgress" to 100),
                listOf("otaState" to "updateInProgress", "otaProgress" to 70),
                listOf("otaState" to "updateComplete", "otaProgress" to 100, "firmwareVersion" to "1.4.0"),
            ))
            val shown = mutableListOf<UpdateStatus>()
            val asked = mutableListOf<String>()
            flow<UpdateStatus> { fetcher(hub).fetch(this) }.collect { status ->
                shown += status
                asked += hub.home.hub["attributes"]["otaState"].asText()
                hubSteps.removeFirstOrNull()?.let { hub.otaState("otaStatus" to "updateAvailable", *it.toTypedArray()) }
            }

            assertEquals(
                listOf(
                    FirmwareUpdate("1.3.43", OtaUpdateStateDTO.READY_TO_CHECK, 0),
                    FirmwareUpdate("1.3.43", OtaUpdateStateDTO.DOWNLOAD_IN_PROGRESS, 40),
                    FirmwareUpdate("1.3.43", OtaUpdateStateDTO.READY_TO_UPDATE, 100),
                    FirmwareUpdate("1.3.43", OtaUpdateStateDTO.UPDATE_IN_PROGRESS, 70),
                    FirmwareUpdate("1.4.0", OtaUpdateStateDTO.UPDATE_COMPLETE, 100),
                ),
                shown,
            )
            assertEquals(listOf("readyToUpdate", "downloadInProgress", "updateComplete", "updateInProgress", "updateComplete"), asked)
        }
    }

    @Test
    fun failedStepsEndTheUpdateAndAnUnansweringHubIsShownOffline() = runTest {
        HubStandIn().start().use { hub ->
            suspend fun updateEndsWith(state: String): Class<*>? {
                hub.otaState("otaState" to state)
                return runCatching { flow<UpdateStatus> { fetcher(hub).fetch(this) }.toList() }.exceptionOrNull()?.javaClass
            }

            assertEquals(DownloadFailedException::class.java, updateEndsWith("downloadFailed"))
            assertEquals(UpdateFailedException::class.java, updateEndsWith("updateFailed"))

            // A failed check: the hub's own failure while the phone is online, the missing internet otherwise.
            val wifi = ShadowNetwork.newInstance(7)
            network.onCapabilitiesChanged(wifi, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
            assertEquals(OtaCheckException::class.java, updateEndsWith("checkFailed"))
            network.onLost(wifi)
            assertEquals(NoInternetException::class.java, updateEndsWith("checkFailed"))

            // The hub reboots while installing: it stops answering, the app shows it offline and keeps asking.
            hub.otaState("otaState" to "updateInProgress", "otaProgress" to 90)
            val shown = mutableListOf<UpdateStatus>()
            flow<UpdateStatus> { fetcher(hub).fetch(this) }.take(3).collect { shown += it; if (shown.size == 1) hub.close() }
            assertEquals(listOf(FirmwareUpdate("1.3.43", OtaUpdateStateDTO.UPDATE_IN_PROGRESS, 90), HubStatus.Offline, HubStatus.Offline), shown)
        }
    }

    private fun fetcher(hub: HubStandIn) = StatusFetcher(
        HubOtaRepository(HubApiFactory(HubClientConfig(localClient(hub), JacksonConverterFactory.create(JsonMappers.extraMapper))), network),
        SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS),
    )

    private fun HubStandIn.otaState(vararg changes: Pair<String, Any>) = home.patch(listOf(home.hub), home.obj(*changes))

    // The app's local client (network/HttpClientFactory, not built yet) trusts the bundled hub CA and sends the
    // active hub's token. Its pinned-certificate check reads a certificate form the JVM cannot build, so it is
    // left out here (PinnedHostnameVerifierTest covers that rule).
    private fun localClient(hub: HubStandIn): OkHttpClient {
        val token = hub.grantToken("Tester")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        app.resources.openRawResource(R.raw.hub_ca_certificate).use {
            keyStore.setCertificateEntry("hub", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers.filterIsInstance<X509TrustManager>().first()
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        return OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trust)
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
    }
}
