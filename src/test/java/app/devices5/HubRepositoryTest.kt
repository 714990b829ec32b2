/*
 * Tests HubRepository as the hubRepository helper builds it, with a hub cache that has remote
 * access turned on. The first test connects through ConnectFirstHub while HomeLoader collects
 * homes. The second feeds HubApiErrorHandler a sequence of errors and checks the status, the cache
 * and the stored tokens after each. The third sends Wi-Fi state broadcasts and idles the main
 * looper so the repository's receiver runs. awaitStatus resets the status to APP_STARTING after
 * each wait, so every later wait sees only its own transition.
 */
package app.devices5

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import app.hub.network.HubSession
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.awaitCache
import testing.hubRepository
import testing.newHubCache
import testing.onNetwork
import testing.startedIdle

/** The hub repository as the app wires it: connecting to the saved hub and loading its home, Wi-Fi switched off and on, and what a hub API error does to the connection. */
@RunWith(AppProcessRunner::class)
class HubRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun connectFirstHubReachesTheSavedHubAndLoadsItsHome() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val repository = repository().startedIdle()
            val homes = MutableStateFlow<List<String?>>(emptyList())
            // Each loaded home adds its user's name, and each failure adds null. This lets the
            // test see the order in which the loader reported.
            val loading = launch(Dispatchers.Default) {
                HomeLoader(repository).collect(this, { home -> homes.update { it + home.user.name } }, { homes.update { it + null } }, null)
            }
            // The wait ensures the loader has reported once, with no hub (the null in the final
            // list), before any connection is attempted.
            withTimeout(20_000) { homes.first { it.isNotEmpty() } }
            var outcome: ConnectStatus<HubSession?>? = null
            // No token or connection time has been saved yet, so the outcome is the "No available
            // hub" error.
            ConnectFirstHub(repository) { outcome = it }(this)
            assertEquals("No available hub", outcome?.message)

            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
            ConnectFirstHub(repository) { outcome = it }(this)
            assertEquals(hub.home.hubId, (outcome as ConnectStatus.Success).data?.config?.uuid)
            assertEquals(HubConnectionStatus.WEB_SOCKET_CONNECTED, repository.connectionStatus.value)
            assertEquals(listOf(null, "Tester"), withTimeout(20_000) { homes.first { it.size == 2 } })
            loading.cancel()
            repository.getActiveConnection()?.webSocketConnection?.stop()
        }
    }

    @Test
    fun hubApiErrorsDisconnectAndDropWhatTheHubNoLongerAccepts() = runBlocking<Unit> {
        val repository = repository().startedIdle()
        val hub = HubConfig("Home", "hub-1.local", 8443, "hub-1")
        preferences.setTokenForHub(hub.uuid, "local-token")
        // An expiry of Long.MAX_VALUE keeps the remote token from ever counting as expired, so
        // only the handler can remove it.
        preferences.setGlobalTokenForHub(hub.uuid, "global-token", "refresh-token", Long.MAX_VALUE)
        // The connection is created but never opened. That gives the handler a connection to drop
        // without any network.
        repository.createConnection(hub, hub.address, hub.address, hub.address, hub.port, false)
        val handle = HubApiErrorHandler(repository)

        // HUB_OFFLINE is expected to disconnect the web socket; the disconnect lands later, so
        // awaitStatus waits for it.
        handle(500, HubApiError.HUB_OFFLINE.type, "offline")
        repository.awaitStatus(HubConnectionStatus.WEB_SOCKET_DISCONNECTED)

        // For an error type the handler does not know, the status stays at the APP_STARTING that
        // awaitStatus set, and remote access stays on.
        handle(400, "SOMETHING_NEW", "unknown")
        assertEquals(HubConnectionStatus.APP_STARTING, repository.connectionStatus.value)
        // A condition that is always true just returns the cache as it is now.
        assertEquals(true, hubCache.awaitCache { true }.controlAnywhereEnabled)

        // VERIFIED_USER_NOT_FOUND turns off remote access and drops the remote token, but keeps
        // the local one and disconnects.
        handle(401, HubApiError.VERIFIED_USER_NOT_FOUND.type, "no such user")
        hubCache.awaitCache { !it.controlAnywhereEnabled }
        assertNull(preferences.getGlobalTokenForHub(hub.uuid))
        assertEquals("local-token", preferences.getTokenForHub(hub.uuid))
        repository.awaitStatus(HubConnectionStatus.WEB_SOCKET_DISCONNECTED)

        // APP_INSTANCE_NOT_FOUND goes further: it removes the local token, clears the loaded home
        // and sets errorState. These checks follow right away, with no wait.
        handle(404, HubApiError.APP_INSTANCE_NOT_FOUND.type, "forgotten")
        assertNull(preferences.getTokenForHub(hub.uuid))
        assertNull(repository.legacyHomeState.value)
        assertEquals(HubApiError.APP_INSTANCE_NOT_FOUND, repository.errorState.value)
    }

    @Test
    fun wifiSwitchedOffDropsTheConnectionAndSwitchedOnOnlyMarksItAvailable() = runBlocking<Unit> {
        val repository = repository().startedIdle()

        // The broadcast only queues the receiver on the main looper; idling the looper runs it
        // before the asserts.
        app.sendBroadcast(Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", WifiManager.WIFI_STATE_DISABLED))
        shadowOf(Looper.getMainLooper()).idle()
        // With Wi-Fi disabled, the repository marks it both unavailable and not connected, then
        // disconnects.
        assertEquals(false to false, repository.wifiAvailable.value to repository.wifiConnectedState.value)
        repository.awaitStatus(HubConnectionStatus.WEB_SOCKET_DISCONNECTED)

        app.sendBroadcast(Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", WifiManager.WIFI_STATE_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        // Enabling Wi-Fi only marks it available. It is still not connected, and the status stays
        // APP_STARTING, so no reconnect has been started.
        assertEquals(true to false, repository.wifiAvailable.value to repository.wifiConnectedState.value)
        assertEquals(HubConnectionStatus.APP_STARTING, repository.connectionStatus.value)
    }

    // Waits for the disconnect, which lands later on its own scope, then makes the status fresh for the next case.
    private suspend fun HubRepository.awaitStatus(status: HubConnectionStatus) {
        // The wait fails after 20 seconds if the status never reaches the expected value.
        withTimeout(20_000) { connectionStatus.first { it == status } }
        // Without this reset, a later wait for the same status would match the stale value at
        // once.
        connectionStatus.value = HubConnectionStatus.APP_STARTING
    }

    // On Wi-Fi, as the hub repository's network callback needs it to keep the connection.
    private fun repository() = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences, hubCache)

    // The app's hub cache, with remote access on: the repository's writes land there.
    private val hubCache = app.newHubCache(controlAnywhere = true)
}
