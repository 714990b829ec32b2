package app.scenes

import android.location.LocationManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.openSceneEditor
import testing.runUntil

/**
 * A returning user opens their scene in the scene editor, taps Add trigger on its details and picks sunset/sunrise in
 * the trigger choice: the sunset/sunrise trigger's screen opens for a new trigger, titled by its kind; sunset, every day but Sunday, saved:
 * the hub holds the scene with the sunset trigger, and the editor is back on the scene's details, which list it by its kind.
 */
@RunWith(AppProcessRunner::class)
class AddSunsetSunriseTriggerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSunsetTriggerAddedThroughTheTriggerChoiceIsSavedWithTheScene() {
        HubStandIn().start().use { hub ->
            hub.home.saveScene(
                hub.home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()),
                created = true,
            )
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val activity = app.connectedTo(hub).openSceneEditor("evening")

            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.add_trigger)).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.screen_section_lambda_sun_title)).performClick()
            compose.waitForIdle()

            val navController = (activity.supportFragmentManager.findFragmentById(R.id.scene_nav_host_fragment) as NavHostFragment).navController
            assertEquals(R.id.addSunsetSunriseTriggerFragment, navController.currentDestination?.id)
            assertEquals(null, navController.currentBackStackEntry?.arguments?.getString("triggerId"))
            // The new trigger's top bar names its kind (once the trigger choice, which names it too, has left).
            runUntil { compose.onAllNodesWithText("Sunrise or sunset").fetchSemanticsNodes().size == 1 }
            compose.onNodeWithText("Sunrise or sunset").assertIsDisplayed()
            compose.onNodeWithText(app.getString(R.string.scene_trigger_offset_sunset)).performClick()
            // The type picked on the preset days can be confirmed.
            compose.onNodeWithText(app.getString(R.string.edit_dialog_content_is_edit)).assertIsEnabled()
            compose.onNodeWithText(app.getString(R.string.schedule_picker_label7)).performClick()
            compose.onNodeWithText(app.getString(R.string.edit_dialog_content_is_edit)).performClick()

            runUntil { hub.home.scenes.getValue("evening")["triggers"].size() == 1 }
            val trigger = hub.home.scenes.getValue("evening")["triggers"][0]
            assertEquals("sunriseSunset", trigger["type"].asText())
            assertEquals("sunset", trigger["trigger"]["type"].asText())
            assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), trigger["trigger"]["days"].map { it.asText() })
            compose.waitForIdle()
            assertEquals(R.id.edit_scene_fragment, navController.currentDestination?.id)
            // The details list the trigger by its kind's words.
            compose.onNodeWithText("Sunrise or sunset").assertExists()
        }
    }
}
