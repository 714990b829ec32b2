package app.scenes

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import app.data.storage.UserPreferencesStore
import app.di2.AppComponent
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.annotation.Config
import stubs.hub.ConfigStandIn
import testing.ReturningUserStart
import testing.shows
import testing.startDashboard
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import app.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.openSceneEditor
import testing.runUntil

/**
 * A returning user with a motion sensor switches sensor triggers on among the experimental features (the settings tab's
 * row, which the configuration's flag shows), opens their scene in the scene editor, taps Add trigger on its details and picks the sensor in the trigger choice: the sensor picker
 * lists the motion sensor; tapped, the confirmation shows, whose Done is back on the details; their Save saves the
 * scene on the hub with the sensor's trigger.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class AddSensorTriggerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aMotionSensorTriggerAddedThroughTheTriggerChoiceIsSavedWithTheScene() = ReturningUserStart.hub.use { hub ->
        ConfigStandIn().start().use { config ->
            val sensor = hub.home.addDevice("motionSensor", "Hall sensor", hub.home.obj("batteryPercentage" to 80), null)
            hub.home.saveScene(
                hub.home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()),
                created = true,
            )
            val app = RuntimeEnvironment.getApplication()
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            // The configuration's flag shows the settings' experimental features row; there the user switches sensor
            // triggers on.
            config.config = SystemConfigDTO(featureFlags = listOf(FeatureFlagDTO("experimentalFeaturesSupportFix", true)))
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit().putString("config_address", config.address).apply()
            compose.startDashboard()
            compose.onAllNodesWithContentDescription(app.getString(AppR.string.action_settings)).onFirst().performClick()
            val list = compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Experimental features")) }.isSuccess }
            compose.onNodeWithText("Experimental features").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(10_000) { compose.shows("Sensor triggers") }
            // The features' switches, in the list's order: circadian presets, sensor triggers, favourites.
            compose.onAllNodes(isToggleable())[1].performClick()
            compose.waitForIdle()
            // Save shows again once the switch's change is stored; it goes back to the settings.
            compose.waitUntil(10_000) { compose.shows("Save") }
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(10_000) { !compose.shows("Sensor triggers") }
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
