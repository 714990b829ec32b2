package app.devices5

import android.content.Context
import android.net.NetworkCapabilities
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.onNetwork
import testing.startedIdle

/**
 * Refreshing the home from the hub (the stand-in) through the hub repository as the app wires it (its connection opened,
 * then refreshHomeState): the hub's API version comes with the home and its backend region is kept for the energy service
 * (a blank one leaves the kept region); a token the hub refuses, or a hub that no longer answers, fails the refresh
 * (FAILED_TO_FETCH_HOME) and leaves the home already loaded.
 */
@RunWith(AppProcessRunner::class)
class HomeRefreshTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
    private val energy = app.getSharedPreferences("energy", Context.MODE_PRIVATE)

    @Test
    fun refreshKeepsTheHubsVersionAndRegionAndAFailedOneTheLoadedHome() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val config = HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId)
            val token = hub.grantToken("Tester")
            preferences.setTokenForHub(config.uuid, token)
            hub.home.patch(listOf(hub.home.hub), hub.home.obj("backendRegion" to "eu-central"))
            val repository = repository()
            val items = repository.createConnection(config, config.address, config.address, config.address, config.port, false)

            assertTrue(repository.openConnection(items) is ConnectStatus.Success)
            assertEquals(HubStandIn.API_VERSION, repository.apiVersion)
            assertEquals("eu-central", energy.getString("backend_region", null))

            hub.home.patch(listOf(hub.home.hub), hub.home.obj("backendRegion" to ""))
            assertEquals(HubApiError.NO_ERROR, repository.refreshHomeState())
            assertEquals("eu-central", energy.getString("backend_region", null))
            val loaded = repository.legacyHomeState.value!!

            preferences.setTokenForHub(config.uuid, "refused")
            assertEquals(HubApiError.FAILED_TO_FETCH_HOME, repository.refreshHomeState())
            preferences.setTokenForHub(config.uuid, token)
            items.ws.stop()
            hub.close()
            assertEquals(HubApiError.FAILED_TO_FETCH_HOME, repository.refreshHomeState())
            assertSame(loaded, repository.legacyHomeState.value)
        }
    }

    // On Wi-Fi, as the hub repository's network callback needs it to keep the connection.
    private suspend fun repository() = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedIdle()
}
