package app.scenes

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.cache.ExperimentalFeaturesUseCase
import app.experimental.HubFeatureItem
import app.home3.ConfigPreferences
import com.selravik.system2.R
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import kotlinx.coroutines.runBlocking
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

/**
 * A returning user with a motion sensor, sensor triggers switched on among the experimental features, opens their scene
 * in the scene editor, taps Add trigger on its details and picks the sensor in the trigger choice: the sensor picker
 * lists the motion sensor; tapped, the confirmation shows, whose Done is back on the details; their Save saves the
 * scene on the hub with the sensor's trigger.
 */
@RunWith(AppProcessRunner::class)
class AddSensorTriggerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aMotionSensorTriggerAddedThroughTheTriggerChoiceIsSavedWithTheScene() {
        HubStandIn().start().use { hub ->
            val sensor = hub.home.addDevice("motionSensor", "Hall sensor", hub.home.obj("batteryPercentage" to 80), null)
            hub.home.saveScene(
                hub.home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()),
                created = true,
            )
            val app = RuntimeEnvironment.getApplication()
            val graph = app.connectedTo(hub)
            // The experimental features' switch for sensor triggers, as the settings save it.
            runBlocking {
                ExperimentalFeaturesUseCase(graph.providerX.get() as ConfigPreferences).saveFeatures(ArrayList(
                    ExperimentalFeature.publicFeatures.map { HubFeatureItem(it, it == ExperimentalFeature.SensorTriggers, false, null) }
                )).getOrThrow()
            }
            val activity = graph.openSceneEditor("evening")

            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.add_trigger)).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.screen_section_lambda_sensor_title)).performClick()
            compose.waitForIdle()

            val navController = (activity.supportFragmentManager.findFragmentById(R.id.scene_nav_host_fragment) as NavHostFragment).navController
            assertEquals(R.id.addSensorTriggerFragment, navController.currentDestination?.id)
            compose.onNodeWithText("Hall sensor").performClick()
            compose.waitForIdle()
            runUntil { navController.currentDestination?.id == R.id.successSensorTriggerFragment }
            compose.onNodeWithText(app.getString(R.string.done)).performClick()
            compose.waitForIdle()
            assertEquals(R.id.edit_scene_fragment, navController.currentDestination?.id)
            compose.onNodeWithText("Save").performClick()

            runUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            val triggers = hub.home.scenes.getValue("evening")["triggers"]
            assertEquals(triggers.toString(), 1, triggers.size())
            assertEquals("motionSensor", triggers[0]["type"].asText())
            assertEquals(sensor["id"].asText(), triggers[0]["trigger"]["deviceId"].asText())
        }
    }
}
