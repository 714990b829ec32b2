/*
 * Adds a fully open, stopped blind to the home's first room, then opens the devices page and the
 * blind's control. It waits for the "One third open" preset and checks that the control's title
 * shows the blind's name. It then clicks the preset and waits until the hub's target level becomes
 * 33. hub.use closes the hub even when an assertion throws.
 */
package app.blind

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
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
import testing.shows

/**
 * A blind's long press on the home's devices page opens its control, titled with its name; its "One third open" sends
 * the blind to a third on the hub (the stand-in).
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class BlindControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aBlindIsSentToAThirdFromItsControl() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            // Keeps the device's attributes; the waits below read them again after the click, so
            // they pick up the hub's later writes.
            val blind = home.addDevice(
                "blinds", "Window blind",
                home.obj("blindsCurrentLevel" to 100, "blindsTargetLevel" to 100, "blindsState" to "stopped", "batteryPercentage" to 80),
                home.rooms.values.first(),
            )["attributes"]
            val dashboard = compose.openDevicesPage()

            val control = compose.openControl(dashboard, "Window blind")
            runUntil { compose.shows("One third open") }
            // Matching the name only on a node that has a "Back" sibling narrows the check to the
            // control's top bar. The devices page's tile with the same name does not match this.
            assertTrue(compose.onAllNodes(hasText("Window blind") and hasAnySibling(hasContentDescription("Back"))).fetchSemanticsNodes().isNotEmpty())
            compose.onNodeWithText("One third open").performClick()
            // A third of 100 comes out as 33. The check reads the target level, which is the level
            // the preset command sets.
            runUntil { blind["blindsTargetLevel"].asInt() == 33 }
            assertEquals(33, blind["blindsTargetLevel"].asInt())
            control.pause().stop().destroy()
        }
    }
}
