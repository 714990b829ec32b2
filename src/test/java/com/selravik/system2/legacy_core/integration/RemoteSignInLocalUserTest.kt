package com.selravik.system2.legacy_core.integration

import android.content.Context
import android.net.NetworkCapabilities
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
import testing.DroppedAnalytics
import testing.hubRepository
import testing.startedConnected
import testing.onNetwork
import testing.signedInRemotely

/**
 * Signed in remotely on a phone that has no local user id saved yet: the user repository asks the hub (the stand-in)
 * who the phone's local user is, so the account settings know which local profile is this phone's.
 */
@RunWith(AppProcessRunner::class)
class RemoteSignInLocalUserTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theLocalUserIsFetchedWhenNoneIsSaved() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            preferences.signedInRemotely(hub)
            // single fails the test if the home holds zero users with the local audience, or
            // several, so the expected uid is unambiguous.
            val localUid = hub.home.users.values.single { it["audience"].asText() == "homesmart.local" }["uid"].asText()
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val users = UserRepository(hubs, hubs.hubCacheStore, preferences, DroppedAnalytics, scope)

            // The user repository was built over a hub repository that is not yet connected, and
            // the connection starts here, after it.
            hubs.startedConnected()
            // Waits up to 20 seconds. first only returns a value for which it != null holds, so
            // the !! cannot throw.
            val signedIn = withTimeout(20_000) { users.getCurrentUser().first { it != null } }!!
            assertEquals(true, signedIn.isGlobal)
            assertEquals(localUid, signedIn.localUserId)
            hubs.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
