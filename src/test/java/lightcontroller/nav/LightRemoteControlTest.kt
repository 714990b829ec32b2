package lightcontroller.nav

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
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
 * A light remote's long press on the home's devices page opens its control (control/lightController/<id>), which
 * shows its battery level, the heading over the products it controls and "Add product"; "Add product" lists the
 * home's lights, and a light picked there and saved is linked to the remote on the hub (the stand-in). A remote the hub
 * already links (before the app starts) shows those devices on its control, and its list starts with them ticked.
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

    @Test
    fun aLightIsLinkedToALightRemote() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val remote = home.addDevice("lightController", "Light remote", home.obj("batteryPercentage" to 60), home.rooms.values.first())
            val lamp = home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val lanterns = home.addLampSet("Porch pair", listOf("Lantern east", "Lantern west"), home.rooms.values.first())
            val dashboard = compose.openDevicesPage()

            compose.openControl(dashboard, "Light remote")
            runUntil { compose.shows("Add product") }
            compose.onNodeWithText("Add product").performClick()
            runUntil { compose.shows("Ceiling lamp") && compose.shows("Porch pair") }
            // The lamp's check box: the first is its room's, the next its own; the device set, listed once, checked too.
            compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Ceiling lamp")))[1].performClick()
            assertEquals(1, compose.onAllNodesWithText("Porch pair").fetchSemanticsNodes().size)
            val set = compose.onNodeWithText("Porch pair").fetchSemanticsNode().boundsInRoot
            val boxes = compose.onAllNodes(isToggleable())
            boxes[boxes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in set.top..set.bottom }].performClick()
            compose.onNodeWithText("Save").performClick()
            // The hub links the lamp and the set's lamps.
            val linked = { lanterns.plusElement(lamp).all { device -> device["remoteLinks"].any { it.asText() == remote["id"].asText() } } }
            runUntil(linked)
            assertTrue(linked())
            runUntil { compose.shows("All set") }
            assertTrue(compose.shows("All set"))
        }
    }

    @Test
    fun aRemotesLinksOnTheHubStartTicked() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val room = home.rooms.values.first()
            val remote = home.addDevice("lightController", "Hall remote", home.obj("batteryPercentage" to 40), room)["id"].asText()
            val desk = home.addDevice("light", "Desk lamp", home.obj("isOn" to false, "lightLevel" to 30), room)
            val shelves = home.addLampSet("Shelf pair", listOf("Shelf left", "Shelf right"), room)
            home.linkRemote(remote, listOf(desk["id"].asText(), shelves[0]["deviceSet"][0]["id"].asText()))
            val dashboard = compose.openDevicesPage()

            compose.openControl(dashboard, "Hall remote")
            runUntil { compose.shows("Desk lamp") && compose.shows("Shelf pair") }
            assertTrue(compose.shows("Desk lamp") && compose.shows("Shelf pair"))
            compose.onNodeWithText("Desk lamp").performClick()
            runUntil { compose.shows("Ceiling lamp") }
            box("Desk lamp").assertIsOn()
            box("Shelf pair").assertIsOn()
            box("Ceiling lamp").assertIsOff().performClick()
            compose.onNodeWithText("Save").performClick()
            // The hub keeps the old links and adds the lamp ticked.
            val lamps = shelves + listOf(desk, home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" })
            val linked = { lamps.all { device -> device["remoteLinks"].any { it.asText() == remote } } }
            runUntil(linked)
            assertTrue(linked())
        }
    }

    /** The check box on the row that names [name]. */
    private fun box(name: String): SemanticsNodeInteraction {
        val row = compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot
        val boxes = compose.onAllNodes(isToggleable())
        return boxes[boxes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }]
    }
}
