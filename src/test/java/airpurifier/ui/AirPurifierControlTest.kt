package airpurifier.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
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
 * An air purifier's long press on the home's devices page opens its control: it shows the purifier's PM2.5 reading, and
 * its child lock, status light and fan speed (the fourth step) change the purifier on the hub (the stand-in).
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class AirPurifierControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aPurifiersLockLightAndFanSpeedAreSetFromItsControl() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val purifier = home.addDevice(
                "airPurifier", "Air purifier",
                home.obj("fanMode" to "manual", "motorState" to 20, "childLock" to false, "statusLight" to true, "currentPM25" to 12),
                home.rooms.values.first(),
            )["attributes"]
            val dashboard = compose.openDevicesPage()

            val control = compose.openControl(dashboard, "Air purifier")
            runUntil { compose.shows("PM 2.5 12") }
            // The mode chips, then the child lock and status light toggles, then the fan's speeds from 5 down to 1.
            fun afterModes(n: Int) = compose.onAllNodes(hasClickAction()).run {
                val manual = compose.onNode(hasText("Manual")).fetchSemanticsNode().id
                get(fetchSemanticsNodes().indexOfFirst { it.id == manual } + n)
            }
            afterModes(1).performClick()
            runUntil { purifier["childLock"].asBoolean() }
            afterModes(2).performClick()
            runUntil { !purifier["statusLight"].asBoolean() }
            afterModes(4).performClick()
            runUntil { purifier["motorState"].asInt() == 40 }
            assertEquals(listOf(true, false, 40), listOf(purifier["childLock"].asBoolean(), purifier["statusLight"].asBoolean(), purifier["motorState"].asInt()))
            control.pause().stop().destroy()
        }
    }
}
