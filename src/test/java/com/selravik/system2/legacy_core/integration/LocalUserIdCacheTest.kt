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
import testing.awaitCache
import testing.hubRepository
import testing.newHubCache
import testing.onNetwork
import testing.signedInRemotely
import testing.startedConnected

/**
 * Signed in at home, the user repository keeps the phone's local user id in the hub cache (in memory here, as the app
 * keeps it on the phone); signed in remotely later, the phone's local profile is the one kept there (before the hub's
 * answer for the local token).
 */
@RunWith(AppProcessRunner::class)
class LocalUserIdCacheTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theKeptLocalUserIdNamesThePhonesProfileRemotely() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val hubCache = app.newHubCache()
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
            val atHome = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences, hubCache)
            val localUsers = UserRepository(atHome, hubCache, preferences, DroppedAnalytics, scope)
            atHome.startedConnected()
            val local = withTimeout(20_000) { localUsers.getCurrentUser().first { it != null } }!!
            assertEquals(false, local.isGlobal)
            hubCache.awaitCache { it.userId == local.localUserId }
            atHome.getActiveConnection()?.webSocketConnection?.stop()

            // Paired again since (the hub has a newer local user for this phone's token), now signed in remotely.
            preferences.signedInRemotely(hub)
            val remotely = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences, hubCache)
            val remoteUsers = UserRepository(remotely, hubCache, preferences, DroppedAnalytics, scope)
            remotely.startedConnected()
            val remote = withTimeout(20_000) { remoteUsers.getCurrentUser().first { it != null } }!!
            assertEquals(true to local.localUserId, remote.isGlobal to remote.localUserId)
            remotely.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
