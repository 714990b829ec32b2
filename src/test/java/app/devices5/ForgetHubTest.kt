package app.devices5

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.awaitCache
import testing.hubRepository
import testing.newHubCache
import testing.onNetwork
import testing.startedConnected
import testing.startedIdle

/**
 * Forgetting one of two paired hubs through the hub repository, as the settings' "forget hub" does: the
 * forgotten hub's tokens and its place in the hub list go, the other hub keeps its local and remote tokens,
 * its certificate fingerprint and its place; the hub cache and the loaded home are cleared and the
 * connection drops. A forgotten hub that was connected is not connected again when a token refresh or a network
 * switch later asks for the connection.
 */
@RunWith(AppProcessRunner::class)
class ForgetHubTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun forgettingOneHubKeepsTheOther() = runBlocking<Unit> {
        val repository = repository().startedIdle()
        val kitchen = HubConfig("Kitchen", "hub-1.local", 8443, "hub-1")
        val cabin = HubConfig("Cabin", "hub-2.local", 8443, "hub-2")
        preferences.setTokenForHub(cabin.uuid, "cabin-local")
        preferences.setGlobalTokenForHub(cabin.uuid, "cabin-global", "cabin-refresh", Long.MAX_VALUE)
        preferences.saveCertificateFingerprint("cabin-local", byteArrayOf(1, 2, 3))
        preferences.setConnectionTime(cabin)
        preferences.setTokenForHub(kitchen.uuid, "kitchen-local")
        preferences.setGlobalTokenForHub(kitchen.uuid, "kitchen-global", "kitchen-refresh", Long.MAX_VALUE)
        preferences.setConnectionTime(kitchen)
        assertEquals(setOf(kitchen, cabin), preferences.getHubsOrderedByConnectionTime().toSet())

        var disconnected = false
        repository.forgetHub(kitchen) { disconnected = true }

        assertNull(preferences.getTokenForHub(kitchen.uuid))
        assertNull(preferences.getLocalTokenForHub(kitchen.uuid))
        assertEquals(listOf(cabin), preferences.getHubsOrderedByConnectionTime())
        assertEquals(setOf(cabin.uuid), preferences.getHubsConnectionTime().keys)
        assertEquals("cabin-global", preferences.getTokenForHub(cabin.uuid))
        assertEquals("cabin-local", preferences.getLocalTokenForHub(cabin.uuid))
        assertEquals("cabin-refresh", preferences.getRefreshTokenForHub(cabin.uuid))
        assertArrayEquals(byteArrayOf(1, 2, 3), preferences.getCertificateFingerprint("cabin-local"))
        repository.hubCacheStore.awaitCache { !it.controlAnywhereEnabled }
        assertNull(repository.legacyHomeState.value)
        withTimeout(20_000) { while (!disconnected) delay(10) }
        assertEquals(HubConnectionStatus.WEB_SOCKET_DISCONNECTED, repository.connectionStatus.value)

        // After a restart the other hub is still the one to connect to.
        assertEquals(listOf(cabin), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)).getHubsOrderedByConnectionTime())
    }

    @Test
    fun aForgottenHubIsNotConnectedAgain() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId)
            preferences.setTokenForHub(home.uuid, hub.grantToken("Tester"))
            preferences.setConnectionTime(home)
            // At home on Wi-Fi: the repository's start connects the hub saved as last connected.
            val repository = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedConnected()
            withTimeout(20_000) { repository.hubState.first { it } }

            var disconnected = false
            repository.forgetHub(home) { disconnected = true }
            withTimeout(20_000) { while (!disconnected) delay(10) }

            // Later a token refresh (or a switch back to Wi-Fi) asks for the connection: there is no hub to connect to.
            repository.whenConnected(null)
            assertNull(repository.getActiveConnection())
            withTimeout(20_000) { repository.hubState.first { !it } }
            assertEquals(HubConnectionStatus.WEB_SOCKET_DISCONNECTED, repository.connectionStatus.value)
        }
    }

    private fun repository() = app.hubRepository(
        app.getSystemService(ConnectivityManager::class.java), preferences,
        // The app's hub cache, remote access on as the kitchen hub last told it: forgetting the hub clears it.
        app.newHubCache(controlAnywhere = true),
    )
}
