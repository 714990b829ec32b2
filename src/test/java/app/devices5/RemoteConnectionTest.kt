package app.devices5

import android.content.Context
import android.net.NetworkCapabilities
import app.hub.network.HttpClientFactory
import app.hub.network.HubSession
import app.hub.network.TokenRefreshAuthenticator
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.integration.IntegrationDataSource
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import javax.net.SocketFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.BundledCaClients
import testing.awaitCache
import testing.hubRepository
import testing.newHubCache
import testing.onNetwork
import testing.unbuilt

/**
 * Away from home (mobile data, no Wi-Fi) the hub repository reaches the saved hub (the stand-in) through its remote
 * endpoint with the remote token when remote access is on, loads the home and keeps the hub as last connected;
 * with remote access off it asks for no endpoint and ends disconnected. When remote access is switched off at the hub
 * during a remote session, the hub's refusal turns control-anywhere off and ends the session.
 */
@RunWith(AppProcessRunner::class)
class RemoteConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun awayFromHomeTheHubIsReachedRemotelyOnlyWithRemoteAccessOn() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val config = HubConfig("Home", "127.0.0.2", 8443, hub.home.hubId)
            preferences.setTokenForHub(config.uuid, hub.grantToken("Tester"))
            (hub.home.hub["attributes"] as ObjectNode).put("backendConnectionPersistent", true)
            preferences.setGlobalTokenForHub(config.uuid, hub.grantToken("Tester", "homesmart.global"), "refresh", Long.MAX_VALUE)

            val off = repository(hub.port, remoteAccess = false)
            assertTrue(off.startConnection(config) is ConnectStatus.Error)
            assertEquals(HubConnectionStatus.WEB_SOCKET_DISCONNECTED, off.connectionStatus.value)
            assertEquals(0, endpointsAsked)

            val on = repository(hub.port, remoteAccess = true)
            val session = (on.startConnection(config) as ConnectStatus.Success<HubSession?>).data!!
            assertEquals(1, endpointsAsked)
            assertEquals(true to preferences.getGlobalTokenForHub(config.uuid), session.enabled to session.token)
            assertEquals(HubConnectionStatus.WEB_SOCKET_CONNECTED, on.connectionStatus.value)
            assertEquals(hub.home.hubId, on.legacyHomeState.value?.hub?.id)
            assertEquals(listOf(config), preferences.getHubsOrderedByConnectionTime())
            session.webSocketConnection.stop()
        }
    }

    @Test
    fun remoteAccessTurnedOffAtTheHubEndsTheRemoteSession() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val config = HubConfig("Home", "127.0.0.2", 8443, hub.home.hubId)
            preferences.setTokenForHub(config.uuid, hub.grantToken("Tester"))
            (hub.home.hub["attributes"] as ObjectNode).put("backendConnectionPersistent", true)
            preferences.setGlobalTokenForHub(config.uuid, hub.grantToken("Tester", "homesmart.global"), "refresh", Long.MAX_VALUE)
            val repository = repository(hub.port, remoteAccess = true)
            val session = (repository.startConnection(config) as ConnectStatus.Success<HubSession?>).data!!

            // Someone at home switches remote access off: the hub refuses the remote token with AAFH_DISABLED.
            (hub.home.hub["attributes"] as ObjectNode).put("backendConnectionPersistent", false)
            assertEquals(HubApiError.FAILED_TO_FETCH_HOME, repository.refreshHomeState())

            repository.hubCacheStore.awaitCache { !it.controlAnywhereEnabled }
            withTimeout(20_000) { repository.connectionStatus.first { it == HubConnectionStatus.WEB_SOCKET_DISCONNECTED } }
            session.webSocketConnection.stop()
        }
    }

    private var endpointsAsked = 0

    // On mobile data; waits until the repository has taken in that there is no Wi-Fi (it disconnects then).
    private suspend fun repository(hubPort: Int, remoteAccess: Boolean): HubRepository {
        val clients = ReachingRemotePort(hubPort)
        val repository = app.hubRepository(
            app.onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR), preferences,
            // The app's hub cache: remote access as the hub last told it.
            app.newHubCache(remoteAccess),
            clients,
            // The integrations cloud (IntegrationRemoteDataSource) is not built yet: the hub's remote endpoint it gives.
            object : IntegrationDataSource by unbuilt() {
                override suspend fun getRemoteEndpoint() = EndpointDTO(HubStandIn.ADDRESS, HubStandIn.ADDRESS, null).also { endpointsAsked++ }
            },
        )
        withTimeout(20_000) { repository.connectionStatus.first { it == HubConnectionStatus.WEB_SOCKET_DISCONNECTED } }
        return repository
    }

    // The app's client factory (CertificatePinManager) is not built yet: the test clients, whose connections to the
    // remote endpoint's port 443 reach the stand-in's port instead.
    private class ReachingRemotePort(private val hubPort: Int) : HttpClientFactory {
        override fun createHttpClient(
            tokenProvider: () -> String?,
            authenticator: TokenRefreshAuthenticator?,
            vararg customInterceptors: Interceptor,
            useCertificatePinning: Boolean,
            concurrentLimit: Boolean,
        ): OkHttpClient = BundledCaClients.createHttpClient(tokenProvider, authenticator, *customInterceptors, useCertificatePinning = useCertificatePinning, concurrentLimit = concurrentLimit)
            .newBuilder().socketFactory(object : SocketFactory() {
                override fun createSocket() = object : Socket() {
                    override fun connect(endpoint: SocketAddress, timeout: Int) = (endpoint as InetSocketAddress).let {
                        super.connect(if (it.port == 443) InetSocketAddress(it.address, hubPort) else it, timeout)
                    }
                }
                override fun createSocket(host: String, port: Int) = throw UnsupportedOperationException()
                override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) = throw UnsupportedOperationException()
                override fun createSocket(host: InetAddress, port: Int) = throw UnsupportedOperationException()
                override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) = throw UnsupportedOperationException()
            }).build()
    }
}
