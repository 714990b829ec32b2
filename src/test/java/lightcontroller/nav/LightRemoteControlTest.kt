package lightcontroller.nav

import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
 * A light remote's long press on the home's devices page opens its control (control/lightController/<id>), which
 * shows its battery level, the heading over the products it controls and "Add product".
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class LightRemoteControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aLightRemotesLongPressOpensItsControl() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            home.addDevice("lightController", "Light remote", home.obj("batteryPercentage" to 60), home.rooms.values.first())
            val dashboard = compose.openDevicesPage()

            compose.openControl(dashboard, "Light remote")
            runUntil { compose.shows("Moderate") && compose.shows("Add product") }
            assertTrue(compose.shows("Moderate") && compose.shows("Add product"))
            assertTrue(compose.shows("Controls"))
        }
    }
}
