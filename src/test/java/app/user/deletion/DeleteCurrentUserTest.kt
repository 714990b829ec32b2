/*
 * Starts a hub with HubStandIn, stores its token and connection in CorePreferencesImpl, and builds
 * a connected hub repository plus a UserRepository whose Analytics records only event names.
 * DeleteCurrentUser is called twice. The first call happens before any current user has loaded; it
 * must fail and leave the hub's single user in place. The second call comes after getCurrentUser
 * has emitted a user; it must remove that uid from the hub and log exactly one event.
 */
package app.user.deletion

import analytics.Analytics
import android.content.Context
import android.net.NetworkCapabilities
import app.analytics.events.AnalyticsEvent
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.onNetwork
import testing.startedConnected

/**
 * Removing the signed-in user from the home on the hub (the stand-in): before the user is known nothing is removed;
 * once it is, the hub no longer has that user, and the removal is reported to analytics.
 */
@RunWith(AppProcessRunner::class)
class DeleteCurrentUserTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Backed by the "core" shared preferences; the hub token and connection time written below go
     * here and are passed to both repositories.
     */
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theSignedInUserIsRemovedFromTheHub() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences)
            // SupervisorJob keeps one failed child from cancelling the scope the UserRepository
            // runs in; the scope is cancelled at the end.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            hubs.startedConnected()
            val logged = mutableListOf<String>()
            val users = UserRepository(hubs, hubs.hubCacheStore, preferences, object : Analytics {
                override val isOutsideConsentRegions = false
                override fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>) { logged += event.getName() }
                override fun logHubConnectionState(state: HubConnectionAnalyticsState) = Unit
                override fun logConnectionSnapshot() = Unit
            }, scope)
            val deleteCurrentUser = DeleteCurrentUser(users)

            // No current user has loaded yet, so the call returns a failed Result, and its message
            // is checked word for word.
            assertEquals("No User to delete", deleteCurrentUser().exceptionOrNull()?.message)
            assertEquals(1, hub.home.users.size)

            // Waits up to 20 seconds for the first non-null current user; that user's uid must be
            // missing from the hub after deletion.
            val tester = withTimeout(20_000) { users.getCurrentUser().first { it != null } }!!.user
            assertTrue(deleteCurrentUser().isSuccess)
            assertFalse(tester.uid in hub.home.users)
            assertEquals(listOf("remove_user_profile"), logged)
            // Stops the websocket before use closes the hub.
            hubs.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
