package app.devices5

import android.content.Context
import android.net.NetworkCapabilities
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.startedConnected
import testing.onNetwork

/**
 * The hub repository's keep-alive ping: once the hub (the stand-in) has gone away, a ping that cannot be sent marks the
 * connection lost, unless a connection is still being opened.
 */
@RunWith(AppProcessRunner::class)
class KeepAliveTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aHubThatWentAwayIsLostAtTheNextPing() = runBlocking<Unit> {
        val hub = HubStandIn().start()
        preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
        preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
        val repository = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences)
        repository.startedConnected()
        assertEquals(HubConnectionStatus.WEB_SOCKET_CONNECTED, repository.connectionStatus.value)
        val socket = repository.getActiveConnection()!!.webSocketConnection

        hub.close()
        // ping returns false only once the socket notices the hub is gone; polling until then
        // makes sure every ping keepAlive sends will fail.
        withTimeout(20_000) { while (socket.ping()) delay(20) }

        repository.connectionStatus.value = HubConnectionStatus.WEB_SOCKET_CONNECTING
        // keepAlive is run on Default, away from the runBlocking thread, so the status can be
        // checked while it runs.
        val opening = launch(Dispatchers.Default) { repository.keepAlive(socket) }
        delay(300)
        // After 300 ms with failing pings, the status is still WEB_SOCKET_CONNECTING, because a
        // connection being opened is not marked lost.
        assertEquals(HubConnectionStatus.WEB_SOCKET_CONNECTING, repository.connectionStatus.value)
        // It is cancelled before the next case, so two keep-alives never run on the same socket.
        opening.cancel()

        repository.connectionStatus.value = HubConnectionStatus.WEB_SOCKET_CONNECTED
        val connected = launch(Dispatchers.Default) { repository.keepAlive(socket) }
        // With the status set to connected, a failed ping must turn it into
        // WEB_SOCKET_DISCONNECTED within 20 seconds.
        withTimeout(20_000) { repository.connectionStatus.first { it == HubConnectionStatus.WEB_SOCKET_DISCONNECTED } }
        connected.cancel()
        // The socket is stopped by hand because the hub closed without it.
        socket.stop()
    }
}
