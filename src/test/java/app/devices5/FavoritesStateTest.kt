package app.devices5

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.connectedDevices

/**
 * Marking a device of the home on the hub (the stand-in) as a favourite: the favourite devices, as the app's graph
 * builds them over the device repository and the saved preferences, then list that device and only it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesStateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aDeviceMarkedAsFavouriteJoinsTheFavouriteDevices() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val desk = hub.home.addDevice("light", "Desk lamp", hub.home.obj("isOn" to true), null)["id"].asText()
            hub.home.addDevice("light", "Floor lamp", hub.home.obj("isOn" to false), null)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val favorites = FavoritesState(devices, preferences)

            preferences.addFavorite(desk)
            val shown = withTimeout(10_000) { favorites.favoriteDevices.first { it.isNotEmpty() } }
            assertEquals(listOf(desk), shown.map { it.id })
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
