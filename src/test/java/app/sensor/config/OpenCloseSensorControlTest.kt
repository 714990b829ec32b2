package app.sensor.config

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dashboard.speakers.SelectSpeakersToChimeNavigation
import app.ui.compose5.createNavIntent
import com.selravik.system2.R
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.openControl
import testing.openDevicesPage
import testing.runUntil
import testing.shows

/**
 * A door sensor's long press on the home's devices page opens its control: the sensor's name, whether it is open and its
 * battery; it follows the sensor's closing on the hub (the stand-in). The speakers step of the door's opening (the
 * speakers that chime) closes on its Back.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class OpenCloseSensorControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSensorsControlShowsItsNameStateAndBattery() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val door = home.addDevice("openCloseSensor", "Front door", home.obj("isOpen" to true, "batteryPercentage" to 80), home.rooms.values.first())
            val dashboard = compose.openDevicesPage()
            runUntil { compose.shows("Front door") }
            assertFalse(compose.shows("Closed") || compose.shows("High"))

            val control = compose.openControl(dashboard, "Front door")
            runUntil { compose.shows("Open") && compose.shows("High") }
            assertTrue(compose.shows("Open") && compose.shows("High"))
            assertTrue(compose.onAllNodes(androidx.compose.ui.test.hasText("Front door")).fetchSemanticsNodes().size > 1)
            home.patch(listOf(door), home.obj("isOpen" to false))
            runUntil { compose.shows("Closed") }
            assertTrue(compose.shows("Closed"))
            control.pause().stop().destroy()
        }
    }

    @Test
    fun backOnTheSpeakersStepOfTheDoorsOpeningClosesIt() {
        ReturningUserStart.hub.use {
            val app = RuntimeEnvironment.getApplication()
            // No screen of the build navigates here yet (the sensor action screen's chime card, whose view model the graph
            // doesn't make): the step is opened at its route as the app opens its compose screens (GRAPH_ROUTE).
            val route = SelectSpeakersToChimeNavigation.routePattern.withArgs("event_type" to EventType.Open.name)
            val speakers = Robolectric.buildActivity(ComposeNavActivity::class.java, createNavIntent(app, route)).setup()
            runUntil { compose.shows(app.getString(R.string.select_speaker_title)) }

            compose.onNodeWithText(app.getString(R.string.speaker_selection_back)).performClick()
            runUntil { speakers.get().isFinishing }
            assertTrue(speakers.get().isFinishing)
        }
    }
}
