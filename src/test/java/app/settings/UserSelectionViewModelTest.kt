/*
 * Runs one end-to-end check of the user selection state. A HubStandIn serves a home with two
 * granted users, and the stored token and connection time point the hub repository at it over a
 * simulated Wi-Fi network. A UserSelectionViewModel built on a UserRepository is then polled until
 * its email value fills. The test reads the view model's three state values, then stops the
 * websocket and the coroutine scope before `use` closes the hub. A local object that does nothing
 * absorbs the analytics calls.
 */
package app.settings

import analytics.Analytics
import android.content.Context
import android.net.NetworkCapabilities
import android.os.Looper
import app.analytics.events.AnalyticsEvent
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.onNetwork
import testing.startedConnected

/**
 * The account settings' users, as the user selection view model holds them from the home of the hub (the stand-in):
 * the user signed in on this phone, every user of the home, and for a user without remote access the email of a
 * user who has it.
 */
@RunWith(AppProcessRunner::class)
class UserSelectionViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences use the application's "core" shared preferences, and the same instance goes
     * to both the hub repository and the user repository, so the token and hub config written
     * below are the ones they are given.
     */
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aLocalUserSeesTheRemoteUsersEmail() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val token = hub.grantToken("Tester")
            // Only this second grant passes the extra "homesmart.global" argument, and the
            // assertions expect this user, Owner, to supply the offered email while Tester is not
            // global.
            hub.grantToken("Owner", "homesmart.global")
            // The email is written into the home's user record after the grant, because the lookup
            // by name needs the user to exist; `single` throws if no user or more than one user is
            // named Owner.
            hub.home.users.values.single { it["name"].asText() == "Owner" }.put("email", "owner@example.com")
            // Only Tester's token is stored for the hub, which is why the currentUser assertion
            // expects Tester.
            preferences.setTokenForHub(hub.home.hubId, token)
            preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            hubs.startedConnected()

            val viewModel = UserSelectionViewModel(UserRepository(hubs, hubs.hubCacheStore, preferences, NoAnalytics, scope))
            withTimeout(20_000) {
                // The view model fills its values asynchronously. Each pass drains the Robolectric
                // main looper so posted work runs, then waits 10 ms. withTimeout fails the test
                // after 20 seconds if the email never arrives. Only the email is awaited, so the
                // other values must already be set when it appears.
                while (viewModel.globalUserEmail.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(10) }
            }
            assertEquals("owner@example.com", viewModel.globalUserEmail.value)
            assertEquals("Tester", viewModel.currentUser.value!!.user.name)
            assertFalse(viewModel.currentUser.value!!.isGlobal)
            assertEquals(setOf("Tester", "Owner"), viewModel.allUsers.value!!.map { it.name }.toSet())
            // The connection and scope are stopped inside `use`, so no socket or coroutine is left
            // running against the hub after it closes.
            hubs.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }

    /**
     * Implements Analytics with members that do nothing, so the repository can log without any
     * analytics backend; isOutsideConsentRegions is reported as false.
     */
    private object NoAnalytics : Analytics {
        override val isOutsideConsentRegions = false
        override fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>) = Unit
        override fun logHubConnectionState(state: HubConnectionAnalyticsState) = Unit
        override fun logConnectionSnapshot() = Unit
    }
}
