package app.shortcut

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
 * A shortcut button's long press on the home's devices page opens its control (control/singleshortcutbutton/<id>),
 * which shows its battery level and its presses; the single press's row picks a scene, and Done assigns it to that
 * press on the hub (the stand-in): the scene gets the button's single press as its trigger.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class ShortcutButtonControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSceneIsAssignedToAShortcutButtonsPress() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val button = home.addDevice("shortcutController", "Door button", home.obj("batteryPercentage" to 90), home.rooms.values.first())
            (button["capabilities"] as ObjectNode).set<JsonNode>("canSend", home.mapper.valueToTree(listOf("singlePress", "doublePress", "longPress")))
            home.saveScene(
                home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()),
                created = true,
            )
            val dashboard = compose.openDevicesPage()

            compose.openControl(dashboard, "Door button")
            runUntil { compose.shows("Single press") && compose.shows("High") }
            compose.onNodeWithText("Single press").performClick()
            // The scene list is the press's, under what the choice is for.
            runUntil { compose.shows("Evening") }
            assertTrue(compose.shows("Single press") && compose.shows("Choose the scene this press starts."))
            compose.onNodeWithText("Evening").performClick()
            compose.onNodeWithText("Done").performClick()
            runUntil { home.scenes.getValue("evening")["triggers"].size() == 1 }
            val trigger = home.scenes.getValue("evening")["triggers"][0]["trigger"]
            assertEquals(button["id"].asText(), trigger["deviceId"].asText())
            assertEquals("singlePress", trigger["clickPattern"].asText())
            // Saved: the success dialog's Ok closes the scene list, back on the button's presses.
            runUntil { compose.shows("Your scene is saved.") }
            compose.onNodeWithText("Ok").performClick()
            runUntil { !compose.shows("Done") && compose.shows("Evening") }
            assertFalse(compose.shows("Done"))
            assertTrue(compose.shows("Single press") && compose.shows("Evening"))
        }
    }
}
