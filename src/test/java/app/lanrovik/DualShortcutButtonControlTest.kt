package app.lanrovik

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A dual shortcut button's long press on the home's devices page opens its control (control/dualshortcutbutton/<id>);
 * its first button, that button's single press and a scene picked for it are saved on the hub (the stand-in): the
 * scene gets the first button's single press as its trigger.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class DualShortcutButtonControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSceneIsAssignedToADualButtonsPress() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val buttons = listOf("Shortcut 1", "Shortcut 2").map { label ->
                home.addDevice("shortcutController", "Dual button",
                    home.obj("batteryPercentage" to 50, "productCode" to "E2213", "switchLabel" to label), home.rooms.values.first())
                    .put("relationId", "dual")
                    .also { (it["capabilities"] as ObjectNode).set<JsonNode>("canSend", home.mapper.valueToTree(listOf("singlePress", "doublePress", "longPress"))) }
            }
            home.saveScene(
                home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()),
                created = true,
            )
            val dashboard = compose.openDevicesPage()

            compose.openControl(dashboard, "Dual button")
            runUntil { compose.shows("1") && compose.shows("Scenes") }
            // A button with no scene yet asks for one.
            assertTrue(compose.shows("Tap to choose the scene its press starts"))
            compose.onNodeWithText("1").performClick()
            runUntil { compose.shows("Left button actions") }
            compose.onNodeWithText("Single press").performClick()
            runUntil { compose.shows("Evening") }
            compose.onNodeWithText("Evening").performClick()
            compose.onNodeWithText("Done").performClick()
            runUntil { home.scenes.getValue("evening")["triggers"].size() == 1 }
            val trigger = home.scenes.getValue("evening")["triggers"][0]["trigger"]
            assertEquals(buttons[0]["id"].asText(), trigger["deviceId"].asText())
            assertEquals("singlePress", trigger["clickPattern"].asText())
            // Saved: the success dialog's Ok closes the scene list, back on the button's presses.
            runUntil { compose.shows("Your scene is saved.") }
            compose.onNodeWithText("Ok").performClick()
            runUntil { !compose.shows("Done") && compose.shows("Left button actions") }
            assertFalse(compose.shows("Done"))
        }
    }
}
