package app.devices4

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.di2.AppComponent
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.openDevicesPage
import testing.runUntil

/**
 * A returning user opens a light's control from the home as the app does: the home's devices page (a swipe from the
 * rooms), the room's lights opened by a tap, a long press on the floor lamp: the light control opens for that lamp
 * (its screen's deep link names the lamp's id on the hub, the stand-in), and its on/off switch turns the lamp off there.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class LightControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aLightsLongPressOnTheHomeOpensItsControl() {
        ReturningUserStart.hub.use { hub ->
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            preferences.setOnboardingComplete(true)
            preferences.setControlAnywhereSpotlightDismissed()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
            runUntil { shown("Living room") }

            compose.onNodeWithText("Living room").performTouchInput { swipeLeft() }
            runUntil { shown("Floor lamp", substring = true) }
            // The room's lights, one card ("Ceiling lamp and Floor lamp"): a tap lists them.
            compose.onNodeWithText("Floor lamp", substring = true).performClick()
            runUntil { shown("Floor lamp") }
            compose.onNodeWithText("Floor lamp").performTouchInput { longClick() }

            val lamp = hub.home.devices.values.first { it["attributes"]["customName"]?.asText() == "Floor lamp" }["id"].asText()
            val control = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, control?.component?.className)
            val route = control.getStringExtra("GRAPH_ROUTE").orEmpty()
            assertTrue(route, route.contains("LightControl?lightId=$lamp"))

            Robolectric.buildActivity(ComposeNavActivity::class.java, control).setup()
            val onOff = isToggleable() and hasAnySibling(hasText("On"))
            runUntil { runCatching { compose.onAllNodes(onOff).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
            compose.onNode(onOff).performClick()
            runUntil { !hub.home.devices.getValue(lamp)["attributes"]["isOn"].asBoolean() }
        }
    }

    @Test
    fun aLongPressOnTheLightsCardOpensTheControlOfAllLightsTitledLights() {
        ReturningUserStart.hub.use {
            val dashboard = compose.openDevicesPage()
            runUntil { shown("Floor lamp", substring = true) }
            // The lights' card ("Ceiling lamp and Floor lamp"), long pressed: the control of all the home's lights.
            compose.onNodeWithText("Floor lamp", substring = true).performTouchInput { longClick() }

            val control = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, control?.component?.className)
            val route = control.getStringExtra("GRAPH_ROUTE").orEmpty()
            assertTrue(route, route.endsWith("/LightControl"))

            val opened = Robolectric.buildActivity(ComposeNavActivity::class.java, control).setup()
            // Two lights: the title is the "Lights" string resource (R.string.light_control_lights), resolved as it is drawn.
            val title = hasText("Lights") and hasAnySibling(hasText("Back"))
            runUntil { runCatching { compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
            assertTrue("the control is titled Lights", compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty())
            opened.pause().stop().destroy()
        }
    }

    private fun shown(text: String, substring: Boolean = false) =
        runCatching { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
