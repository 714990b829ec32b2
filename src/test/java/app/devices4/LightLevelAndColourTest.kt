/*
 * Runs the app process under AppProcessRunner with a returning user's start shadowed, adds a
 * colour lamp to the hub's home, and drives the lamp's control screen with Compose test matchers.
 * After each interaction, runUntil polls the lamp's attributes on the hub, so the assertions check
 * what the app sent and not only what the screen shows. The control activity is opened through
 * openControl and closed by the colour pick, and it is paused, stopped and destroyed before the
 * same variable is used to open the control again.
 */
package app.devices4

import androidx.compose.ui.semantics.SemanticsActions.SetProgress
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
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

/**
 * A colour lamp's control, opened from the home's devices page by a long press: its title is the lamp's name, its
 * brightness slider dims the lamp on the hub (the stand-in); More colours opens the colour picker, whose rose colours the
 * lamp and closes the control; opened again, the picker's cool white sets the lamp's colour temperature.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class LightLevelAndColourTest {

    /**
     * Order 0 makes ComposeScreen the outer rule, so it wraps the compose rule.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aLampIsDimmedColouredAndMadeCoolWhiteFromItsControl() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            // The lamp starts on, at level 80, in colour mode with hue 120 and saturation 0.5;
            // only its attributes node is kept, and every later check reads the values the app has
            // written through this node.
            val lamp = home.addDevice(
                "light", "Desk lamp",
                home.obj("isOn" to true, "lightLevel" to 80, "colorHue" to 120, "colorSaturation" to 0.5, "colorTemperature" to 2700, "colorMode" to "color"),
                home.rooms.values.first(),
            )["attributes"]
            val dashboard = compose.openDevicesPage()

            var control = compose.openControl(dashboard, "Desk lamp")
            // The slider is found as the node that defines the SetProgress action, not by its
            // text.
            val slider = keyIsDefined(SetProgress)
            runUntil { compose.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("Desk lamp") and hasAnySibling(hasText("Back"))).fetchSemanticsNodes().isNotEmpty())
            // Worked case: progress 0.25 is expected to reach the hub as lightLevel 25, down from
            // 80.
            compose.onNode(slider).performSemanticsAction(SetProgress) { it(0.25f) }
            runUntil { lamp["lightLevel"].asInt() == 25 }
            assertEquals(25, lamp["lightLevel"].asInt())

            compose.onNodeWithText("More colours").performClick()
            runUntil { runCatching { compose.onNodeWithContentDescription("Rose").assertExists() }.isSuccess }
            compose.onNodeWithContentDescription("Rose").performClick()
            // The wait covers both the hue written to the hub and the control finishing, because
            // the pick does both.
            runUntil { lamp["colorHue"].asDouble() == ColorSwatch.ROSE.hue.toDouble() && control.get().isFinishing }
            // Hue and saturation are read as doubles and compared with the ROSE swatch to within
            // 0.01.
            assertEquals(ColorSwatch.ROSE.hue.toDouble(), lamp["colorHue"].asDouble(), 0.01)
            assertEquals(ColorSwatch.ROSE.saturation.toDouble(), lamp["colorSaturation"].asDouble(), 0.01)
            assertTrue("the picker closes the control", control.get().isFinishing)
            control.pause().stop().destroy()

            // The first control has finished, so a new one is opened for the second pick.
            control = compose.openControl(dashboard, "Desk lamp")
            runUntil { runCatching { compose.onNodeWithText("More colours").assertExists() }.isSuccess }
            compose.onNodeWithText("More colours").performClick()
            runUntil { runCatching { compose.onNodeWithContentDescription("Cool white").assertExists() }.isSuccess }
            compose.onNodeWithContentDescription("Cool white").performClick()
            // Cool white is expected to set colorTemperature to 4000, which replaces the starting
            // value of 2700.
            runUntil { lamp["colorTemperature"].asInt() == 4000 }
            assertEquals(4000, lamp["colorTemperature"].asInt())
            // The second control is torn down in the same way, so no activity is left running
            // after the test.
            control.pause().stop().destroy()
        }
    }
}
