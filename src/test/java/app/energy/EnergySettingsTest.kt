package app.energy

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import android.app.Activity
import com.selravik.system2.domain.model.home.energy.EnergyZone
import com.selravik.system2.screen.ComposeNavActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectEnergyHome
import testing.runUntil
import testing.shows
import testing.startEnergyDashboard

/**
 * With the energy insights on, the settings tab's "Energy settings" opens the energy settings; their
 * "Home energy profile" opens the home's energy profile, which for a connected home shows its answers.
 */
@RunWith(AppProcessRunner::class)
class EnergySettingsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun energySettingsOpenTheHomeEnergyProfile() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            openTheHomeEnergyProfile(compose.startEnergyDashboard(hub, cloud, config))
            compose.waitUntil(10_000) { compose.shows("Postcode") }
        } } }
    }

    @Test
    fun aConnectedHomesProfileShowsItsAnswers() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            // A member signed in, the home connected to the energy service (a house of 120 m² at 44455) in zone SE1.
            (cloud.addHome("home-7", "44455").get("profile") as ObjectNode).put("type", "SingleHouse").put("area", 120)
            cloud.consent = true
            connectEnergyHome(cloud, "home-7", EnergyZone.SE1)
            openTheHomeEnergyProfile(compose.startEnergyDashboard(hub, cloud, config))
            compose.waitUntil(10_000) { compose.shows("44455") && compose.shows("House") && compose.shows("120 m²") }
        } } }
    }

    /** Settings tab → "Energy settings" (their own activity) → "Home energy profile". */
    private fun openTheHomeEnergyProfile(dashboard: Activity) {
        compose.onAllNodesWithContentDescription(RuntimeEnvironment.getApplication().getString(app.R.string.action_settings)).onFirst().performClick()
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Energy settings"))
        compose.onNodeWithText("Energy settings").performSemanticsAction(SemanticsActions.OnClick)
        runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(ComposeNavActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(ComposeNavActivity::class.java, started).setup()
        compose.waitUntil(10_000) { compose.shows("Home energy profile") }
        // The energy settings' row (a connected home's settings tab has a row of that name too).
        compose.onAllNodes(hasText("Home energy profile") and hasClickAction()).onLast().performClick()
    }
}
