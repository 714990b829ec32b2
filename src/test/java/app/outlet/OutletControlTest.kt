/*
 * Drives the outlet's control from the home's devices page and then checks the outlet's attributes
 * as the hub itself holds them. The hub is opened first and closed when use ends, and the control
 * activity is wound down inside that block. The on/off switch is found by a semantic matcher
 * rather than by its position on screen.
 */
package app.outlet

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.openControl
import testing.openDevicesPage
import testing.runUntil

/**
 * The outlet's long press on the home's devices page opens its control, titled with its name; its on/off switch turns
 * the outlet on on the hub (the stand-in).
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class OutletControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theOutletsControlSwitchesItOn() {
        ReturningUserStart.hub.use { hub ->
            val outlet = hub.home.devices.values.first { it["deviceType"].asText() == "outlet" }["attributes"]
            val dashboard = compose.openDevicesPage()

            val control = compose.openControl(dashboard, "Outlet")
            // Matches the switch by its toggleable role next to an "Off" label, so it only matches
            // while the outlet reads as off.
            val onOff = isToggleable() and hasAnySibling(hasText("Off"))
            runUntil { compose.onAllNodes(onOff).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("Outlet") and hasAnySibling(hasText("Back"))).fetchSemanticsNodes().isNotEmpty())
            compose.onNode(onOff).performClick()
            // Polls the hub's own attribute node until the click's request has turned isOn true
            // there. The assertion that follows fails with a named message if it never did.
            runUntil { outlet["isOn"].asBoolean() }
            assertTrue("the outlet is on on the hub", outlet["isOn"].asBoolean())
            // Takes the control activity through pause, stop and destroy in lifecycle order before
            // the hub closes.
            control.pause().stop().destroy()
        }
    }
}
