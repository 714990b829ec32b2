/*
 * Saves two favourites through one CorePreferencesImpl, then reads them through a new instance
 * over the same SharedPreferences, as after a restart. FavoritesState combines the repository's
 * devices with those preferences. shown suspends until the favourite list has exactly the given
 * size and returns the device names. Removing a favourite through the same preferences instance
 * the state uses must shrink the list. A third instance then confirms the removal was written to
 * storage.
 */
package app.devices5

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
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * The favourite devices are kept: after a restart (new preferences and favourites over the same saved file) the
 * devices marked before are listed again; a device no longer a favourite leaves the list at once.
 */
@RunWith(AppProcessRunner::class)
class FavouritesKeptTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stored = app.getSharedPreferences("core", Context.MODE_PRIVATE)

    @Test
    fun favouritesOutliveARestartAndAnUnmarkedOneLeaves() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val ids = hub.home.devices.values.associate { it["attributes"]["customName"].asText() to it["id"].asText() }
            // This instance is thrown away; only what it wrote to stored carries over to the
            // instance below.
            CorePreferencesImpl(stored).apply { addFavorite(ids.getValue("Outlet")); addFavorite(ids.getValue("Floor lamp")) }

            val preferences = CorePreferencesImpl(stored)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val favorites = FavoritesState(devices, preferences)
            // The wait is for an exact count, so a list that is briefly longer or shorter is
            // skipped.
            suspend fun shown(count: Int) = withTimeout(20_000) { favorites.favoriteDevices.first { it.size == count } }.map { it.attributes.customName }.toSet()

            assertEquals(setOf("Outlet", "Floor lamp"), shown(2))
            preferences.removeFavorite(ids.getValue("Outlet"))
            assertEquals(setOf("Floor lamp"), shown(1))
            // A new instance reads the ids back from storage, so this shows the removal was saved
            // and not just held in memory.
            assertEquals(setOf(ids.getValue("Floor lamp")), CorePreferencesImpl(stored).getFavoriteProductIds())

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
