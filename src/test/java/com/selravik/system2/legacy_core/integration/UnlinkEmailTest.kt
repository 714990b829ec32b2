package com.selravik.system2.legacy_core.integration

import android.content.Context
import android.net.NetworkCapabilities
import app.devices5.ConnectFirstHub
import app.sync.SettingsSync
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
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
import testing.signedInRemotely
import testing.startedIdle

/**
 * Unlinking the account's email (the last step of switching remote access off in settings) through the user repository:
 * before the signed-in user is known it fails at once; signed in remotely, the hub (the stand-in) forgets the remote user,
 * the phone drops the remote token, keeping the local one, and the signed-in user becomes the phone's local user.
 */
@RunWith(AppProcessRunner::class)
class UnlinkEmailTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theRemoteUserIsRemovedAndItsTokenDropped() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedIdle()
            val local = preferences.signedInRemotely(hub)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val users = UserRepository(hubs, hubs.hubCacheStore, preferences, DroppedAnalytics, scope)

            val unknown = users.unlinkEmail().toList().map { it::class.simpleName to it.message }
            assertEquals(listOf("Error" to "Unable to get current user id"), unknown)

            ConnectFirstHub(hubs, null)(scope)
            val remote = withTimeout(20_000) { users.getCurrentUser().first { it != null } }!!
            assertEquals(true, remote.isGlobal)
            assertEquals(listOf("Loading", "Success"), users.unlinkEmail().toList().map { it::class.simpleName })
            assertEquals(false, remote.user.uid in hub.home.users)
            assertEquals(null to local, preferences.getGlobalTokenForHub(hub.home.hubId) to preferences.getTokenForHub(hub.home.hubId))
            // The account settings then show the phone's local profile.
            val after = withTimeout(20_000) { users.getCurrentUser().first { it?.isGlobal == false } }!!
            assertEquals(remote.localUserId, after.user.uid)
            hubs.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }

    @Test
    fun withoutAHubConnectionTheUnlinkFails() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedIdle()
            preferences.signedInRemotely(hub)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val users = UserRepository(hubs, hubs.hubCacheStore, preferences, DroppedAnalytics, scope)
            ConnectFirstHub(hubs, null)(scope)
            withTimeout(20_000) { users.getCurrentUser().first { it != null } }

            // The settings' hub removal drops the connection; with no hub configured, nothing reconnects.
            SettingsSync(hubs).observe {}
            assertEquals(null, hubs.getActiveConnection())
            val unlink = users.unlinkEmail().toList().map { it::class.simpleName to it.message }
            assertEquals(listOf("Error" to "Not connected to hub"), unlink)
            scope.cancel()
        }
    }
}
