package app.devices5

import android.content.Context
import android.net.NetworkCapabilities
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.onNetwork
import testing.startedIdle

/** The hub's music (favorites, playlists) as the app keeps it: loaded with the home, replaced when the hub pushes an update, gone when the hub is forgotten. */
@RunWith(AppProcessRunner::class)
class HomeStateCollectorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theHubsMusicFollowsItsHomeAndItsUpdates() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            hub.home.music.set<com.fasterxml.jackson.databind.JsonNode>("favorites", hub.home.obj("list" to listOf(
                mapOf("id" to "fav-1", "title" to "Morning radio", "imageURL" to null, "type" to "STATION"),
            )).get("list"))
            val repository = repository()
            // The collector runs on Default, off the runBlocking thread; the SupervisorJob keeps
            // one failed child from cancelling the others, and the scope is cancelled at the end
            // of the test.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val collector = HomeStateCollector(repository, scope)
            // No hub has been connected yet, so there is no music and the state is null.
            assertNull(collector.state.value)

            val config = HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId)
            // The token is keyed by the hub id, the same value the config carries as its uuid, so
            // the connection can find it.
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            // Saving a connection time makes this config a saved hub, and that is what
            // ConnectFirstHub picks up.
            preferences.setConnectionTime(config)
            // It runs in the runBlocking scope with no outcome callback; the test reads the result
            // through the collector instead.
            ConnectFirstHub(repository, null)(this)
            val loaded = withTimeout(20_000) { collector.state.first { it != null } }!!
            assertEquals(listOf("Morning radio"), loaded.favorites?.map { it.title })
            // No playlists were seeded, and they arrive as an empty list rather than null.
            assertEquals(emptyList<Any>(), loaded.playlists)
            assertEquals(loaded, collector.music)

            // Other events leave the music alone; the hub's musicUpdated replaces it.
            hub.home.createRoom(hub.home.obj("id" to "room-2", "name" to "Kitchen", "icon" to "rooms_kitchen"))
            // The pushed music holds one playlist and no favorites, so the seeded favorite must
            // disappear if the music is replaced.
            hub.home.onEvent(hub.home.event("musicUpdated", hub.home.obj(
                "playlists" to listOf(mapOf("id" to "pl-1", "title" to "Dinner", "playItems" to emptyList<Any>())),
                "favorites" to emptyList<Any>(),
            )))
            // The wait ends at the first value that differs from the loaded one; if the room
            // creation had changed the music, it would end here and the checks below would fail.
            val updated = withTimeout(20_000) { collector.state.first { it != loaded } }!!
            // Comparing the whole state against a fresh MusicDTO shows that favorites were
            // replaced by the empty list, not merged with the old ones.
            assertEquals(MusicDTO(updated.playlists, emptyList()), updated)
            assertEquals(listOf("Dinner"), updated.playlists?.map { it.title })
            assertEquals(updated, collector.music)

            // Forgetting the hub takes an empty completion callback; the collector should then
            // drop to null.
            repository.forgetHub(config) {}
            withTimeout(20_000) { collector.state.first { it == null } }
            assertNull(collector.music)
            repository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }

    // On Wi-Fi, as the hub repository's network callback needs it to keep the connection.
    private suspend fun repository() = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedIdle()
}
