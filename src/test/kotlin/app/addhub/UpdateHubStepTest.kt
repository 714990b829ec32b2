package app.addhub

import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import app.home3.HubScanCoordinator
import app.hub3.JalraViaUpdateHubScreen
import app.talvonex.SharedMapper
import app.ui.compose5.createNavIntent
import com.selravik.system2.R
import com.selravik.system2.domain.model.hub.HubType
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import hub.discovery.VerifiedHub
import java.util.concurrent.TimeUnit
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
import testing.runUntil

/**
 * A new hub that runs old firmware (the scan's LegacyHubFound) is updated in the hub setup before it is paired: its update
 * step has the hub (the stand-in) check for the update and install it, polling it every 5 s and showing the progress the hub
 * reports; once it is installed, Next goes on to confirming the hub.
 */
@RunWith(AppProcessRunner::class)
class UpdateHubStepTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubIsCheckedAndUpdatedThenConfirmed() {
        HubStandIn().start().use { hub ->
            hub.home.patch(listOf(hub.home.hub), hub.home.obj("otaStatus" to "updateAvailable", "otaState" to "readyToCheck"))
            val app = RuntimeEnvironment.getApplication()
            app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            graph.pinOnPeerChain()
            (graph.corePreferencesProvider.get() as CorePreferences).setTermsAccepted("en_GB")
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            // What the scan keeps for the one hub it found (ScanStateHandler.processScanResult): one on old firmware.
            (graph.providerM1Alt.get() as HubScanCoordinator).currentHome = VerifiedHub(
                "Hub", "hub.local", HubType.DIRIGERA, "1", "0.33.1", hub.home.hubId,
                SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS),
            )
            // The update step, as the scan's LegacyHubFound navigates to it.
            val setup = Robolectric.buildActivity(ComposeNavActivity::class.java, createNavIntent(app, JalraViaUpdateHubScreen.kind.path)).setup()

            val next = app.getString(R.string.next)
            var fullProgress = false
            runUntil {
                compose.waitForIdle()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)   // the update step polls the hub every 5 s
                fullProgress = fullProgress || shows("100 %")
                shows(next)
            }
            assertEquals("updateComplete", hub.home.hub["attributes"]["otaState"].asText())
            // The step showed the progress the hub reported once it had the update (100).
            assertTrue(fullProgress)
            compose.onAllNodes(hasText(next) and hasClickAction())[0].performClick()
            val confirm = app.getString(R.string.hub_confirm_title)
            runUntil { shows(confirm) }
            assertTrue(shows(confirm))
            // The user leaves the setup before the hub goes away: the confirm step's hub calls end with it.
            setup.pause().stop().destroy()
        }
    }

    private fun shows(text: String) = runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
