package app.energy

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selravik.system2.screen.ComposeNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.runUntil
import testing.shows
import testing.startEnergyDashboard

/**
 * From the insights tab of a home not connected yet, Connect opens the energy start, which offers a member not signed
 * in to get started (the loyalty club's sign-in).
 */
@RunWith(AppProcessRunner::class)
class EnergyConnectTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun connectOpensTheEnergyStart() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            val dashboard = compose.startEnergyDashboard(hub, cloud, config)
            compose.onNodeWithText("Connect").performClick()
            // The start is recorded only after the click is handled, so the test waits for it
            // before reading.
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            val start = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, start.component?.className)
            assertEquals("energy/info", start.getStringExtra("GRAPH_ROUTE"))

            // Started from the captured intent, the activity opens on the route asserted above.
            Robolectric.buildActivity(ComposeNavActivity::class.java, start).setup()
            compose.waitUntil(10_000) { compose.shows("Get started") }
            // A clickable node is required, so plain text saying "Get started" would not pass.
            assertTrue(compose.onAllNodes(hasClickAction() and hasText("Get started")).fetchSemanticsNodes().isNotEmpty())
            assertTrue(compose.shows("Follow your home's energy use"))
        } } }
    }
}
