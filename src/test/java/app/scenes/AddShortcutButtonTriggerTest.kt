package app.scenes

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.openSceneEditor
import testing.runUntil
import testing.shows

/**
 * A returning user with a shortcut button opens their scene in the scene editor, taps Add trigger on its details and
 * picks the shortcut button in the trigger choice: the button choice lists the button; tapped, its click patterns show;
 * the single press tapped saves the scene on the hub with the button's trigger, and the confirmation's Done is back on
 * the details, whose Save keeps that one trigger. A dual shortcut button picked opens its two buttons' click patterns;
 * the first button's single press is saved the same way.
 */
@RunWith(AppProcessRunner::class)
class AddShortcutButtonTriggerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aShortcutButtonsSinglePressIsSavedAsTheScenesTrigger() {
        HubStandIn().start().use { hub ->
            val button = hub.home.addDevice("shortcutController", "Door button", hub.home.obj("batteryPercentage" to 90), null)
            // The presses the button sends, as the hub lists them among its capabilities.
            (button["capabilities"] as ObjectNode).set<JsonNode>("canSend",
                hub.home.mapper.valueToTree(listOf("singlePress", "doublePress", "longPress")))
            val app = RuntimeEnvironment.getApplication()
            val activity = openTheButtonChoice(hub)

            val navController = (activity.supportFragmentManager.findFragmentById(R.id.scene_nav_host_fragment) as NavHostFragment).navController
            assertEquals(R.id.selectShortcutButtonFragment, navController.currentDestination?.id)
            compose.onNodeWithText("Door button").performClick()
            compose.waitForIdle()
            assertEquals(R.id.assignShortcutButtonClickPatternFragment, navController.currentDestination?.id)
            compose.onNodeWithText("Choose which press of Door button starts the scene.").assertExists()
            compose.onNodeWithText(app.getString(R.string.scene_single_click_behavior)).performClick()
            compose.waitForIdle()
            runUntil { navController.currentDestination?.id == R.id.successShortcutButtonTriggerFragment }

            val triggers = hub.home.scenes.getValue("evening")["triggers"]
            assertEquals(triggers.toString(), 1, triggers.size())
            assertEquals("controller", triggers[0]["type"].asText())
            assertEquals(button["id"].asText(), triggers[0]["trigger"]["deviceId"].asText())
            assertEquals("singlePress", triggers[0]["trigger"]["clickPattern"].asText())

            compose.onNodeWithText(app.getString(R.string.done)).performClick()
            compose.waitForIdle()
            assertEquals(R.id.edit_scene_fragment, navController.currentDestination?.id)
            // Saved again from the details, the scene keeps the one trigger.
            compose.onNodeWithText("Save").performClick()
            runUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(hub.home.scenes.getValue("evening")["triggers"].toString(), 1, hub.home.scenes.getValue("evening")["triggers"].size())
        }
    }

    @Test
    fun aDualShortcutButtonsFirstButtonSinglePressIsSavedAsTheScenesTrigger() {
        HubStandIn().start().use { hub ->
            // The two buttons of one remote, as the hub lists them: one relation, labelled by button.
            val buttons = listOf("Shortcut 1", "Shortcut 2").map { label ->
                hub.home.addDevice("shortcutController", "Door button", hub.home.obj("batteryPercentage" to 90, "switchLabel" to label), null).also {
                    it.put("relationId", "door")
                    (it["capabilities"] as ObjectNode).set<JsonNode>("canSend", hub.home.mapper.valueToTree(listOf("singlePress", "doublePress", "longPress")))
                }
            }
            val app = RuntimeEnvironment.getApplication()
            val activity = openTheButtonChoice(hub)
            val navController = (activity.supportFragmentManager.findFragmentById(R.id.scene_nav_host_fragment) as NavHostFragment).navController
            compose.onNodeWithText("Door button").performClick()
            compose.waitForIdle()
            assertEquals(R.id.assignLanroVik2ClickPatternFragment, navController.currentDestination?.id)
            // The first button's press types, opened (once the buttons have loaded), and its single press tapped.
            runUntil { compose.shows(app.getString(R.string.big_uppercase_s)) }
            compose.onNodeWithText(app.getString(R.string.big_uppercase_s)).performClick()
            compose.waitForIdle()
            compose.onAllNodesWithText(app.getString(R.string.scene_single_click_behavior))[0].performClick()
            compose.waitForIdle()
            runUntil { navController.currentDestination?.id == R.id.successShortcutButtonTriggerFragment }

            val triggers = hub.home.scenes.getValue("evening")["triggers"]
            assertEquals(triggers.toString(), 1, triggers.size())
            assertEquals("controller", triggers[0]["type"].asText())
            assertEquals("singlePress", triggers[0]["trigger"]["clickPattern"].asText())
            assertTrue(triggers[0]["trigger"]["deviceId"].asText() in buttons.map { it["id"].asText() })
        }
    }

    /** The scene "Evening" (no actions, no triggers) on the hub, opened in the editor: Add trigger → shortcut button. */
    private fun openTheButtonChoice(hub: HubStandIn): CreateEditSceneActivity {
        hub.home.saveScene(
            hub.home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()),
            created = true,
        )
        val app = RuntimeEnvironment.getApplication()
        val activity = app.connectedTo(hub).openSceneEditor("evening")
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.add_trigger)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.screen_section_lambda_shortcut_title)).performClick()
        compose.waitForIdle()
        return activity
    }
}
