package app.energy

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
 * From the insights tab, "Set up my home" opens the home's energy profile at its postal code step; a postal code
 * confirmed there takes the user to the next step, the type of home (its header and choices).
 */
@RunWith(AppProcessRunner::class)
class EnergySetUpHomeTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun setUpMyHomeAsksThePostalCode() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            val dashboard = compose.startEnergyDashboard(hub, cloud, config)
            compose.onNodeWithText("Set up my home").performClick()
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            val step = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, step.component?.className)
            Robolectric.buildActivity(ComposeNavActivity::class.java, step).setup()
            compose.waitUntil(10_000) { compose.shows("Enter your postcode") }
            compose.onNode(hasSetTextAction()).performTextInput("11122")
            compose.onNodeWithText("Next").performClick()
            compose.waitUntil(10_000) { compose.shows("Apartment") }
            assertTrue(compose.shows("House") && compose.shows("Type of home") && !compose.shows("Enter your postcode"))
        } } }
    }
}
