package com.selravik.system2.legacy_core.integration

import android.content.Context
import android.net.NetworkCapabilities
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.DroppedAnalytics
import testing.hubRepository
import testing.onNetwork
import testing.startedConnected
import testing.startedIdle

/**
 * Removing another user of the home through the user repository: the hub (the stand-in) no longer has the user; a user
 * the hub no longer has, or a repository with no connected hub, gives a failed result, nothing thrown.
 */
@RunWith(AppProcessRunner::class)
class RemoveUserTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aRemovedUserLeavesTheHubAFailedRemovalIsAResult() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            // Started idle and never connected, so removals through notConnected have no active
            // hub.
            val idle = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedIdle()
            val notConnected = UserRepository(idle, idle.hubCacheStore, preferences, DroppedAnalytics, scope)
            // Saved before the connected repository is built, together with the connection time
            // below, so that repository has a token and an address to connect with.
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            hub.grantToken("Guest")
            preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences)
            val users = UserRepository(hubs, hubs.hubCacheStore, preferences, DroppedAnalytics, scope)
            hubs.startedConnected()
            // The two users are Tester and Guest. single fails if the Guest name is not unique.
            val guest = withTimeout(20_000) { users.getAllCurrentUsers().first { it.size == 2 } }.single { it.name == "Guest" }

            assertEquals(true, notConnected.removeUser(guest).isFailure)
            assertEquals(true, users.removeUser(guest).isSuccess)
            assertEquals(false, guest.uid in hub.home.users)
            // A second removal of the same user: the hub no longer has it, so the result is a
            // failure, not an exception.
            assertEquals(true, users.removeUser(guest).isFailure)
            hubs.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
