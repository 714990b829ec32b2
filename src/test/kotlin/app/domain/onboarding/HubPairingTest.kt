package app.domain.onboarding

import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.continuation.HubConnectionState
import app.data.storage.HubConfigStorage
import app.di2.AppComponent
import app.home3.HubScanCoordinator
import app.talvonex.SharedMapper
import app.ui.compose5.createNavIntent
import com.selravik.system2.R
import com.selravik.system2.domain.model.hub.HubType
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import hub.discovery.VerifiedHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.onNetwork
import testing.pinOnPeerChain

/** A new user's hub: the hub picked in the scan is paired through OAuth with PKCE, kept, connected, and the setup goes on. */
@RunWith(AppProcessRunner::class)
class HubPairingTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theChosenHubIsPairedKeptAndConnected() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            graph.pinOnPeerChain()
            (graph.corePreferencesProvider.get() as CorePreferences).setTermsAccepted("en_GB")
            // The program starts (its bootstrap runs) for a user who accepted the terms and has no hub yet.
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runMainUntil { start.isFinishing }
            // What the scan screen keeps when the user picks the hub it found (ScanStateHandler.processScanResult).
            (graph.providerM1Alt.get() as HubScanCoordinator).currentHome = VerifiedHub(
                "Hub", "hub.local", HubType.DIRIGERA, "1", "1.3.43", hub.home.hubId,
                SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS),
            )
            // The hub setup's confirm step, as the compose host opens it.
            Robolectric.buildActivity(ComposeNavActivity::class.java, createNavIntent(app, JalraViaConfirmScreen.kind.path)).setup()
            // The user sees the setup's next step: the hub is confirmed and the home (named, with a room) is ready.
            val homeReady = app.getString(R.string.jalravia_success_title_home_ready)
            runMainUntil(30_000) { compose.onAllNodesWithText(homeReady).fetchSemanticsNodes().isNotEmpty() }

            // The hub made the phone a user; the app keeps the hub with the token and certificate it was given.
            assertEquals(1, hub.home.users.size)
            val saved = (graph.hubConfigStorageProvider.get() as HubConfigStorage).toHubConfigs().single()
            assertEquals(listOf(hub.home.hubId, hub.fingerprint, SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS)), listOf(saved.hubID, saved.fingerprint, saved.address))
            assertTrue(saved.localAccessToken.isNotEmpty())
            // ... and stays connected to it as its active hub.
            val active = (graph.hubConnectionStateProvider.get() as HubConnectionState).activeHub
            assertEquals(listOf(saved.hubID, saved.localAccessToken), listOf(active?.hubID, active?.localAccessToken))
        }
    }

    /** Runs the main thread (where the app's coroutines resume) until [done], for up to [millis]. */
    private fun runMainUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
