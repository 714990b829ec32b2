package com.selravik.system2.legacy_app.screens.dashboard.rooms

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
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
import testing.runUntil

/**
 * A returning user taps a room's card on the home: the room's screen lists the room's devices from the hub (the
 * stand-in), and a device's toggle there switches it on the hub.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class RoomScreenTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomsCardOpensItsDevicesAndATogglesSwitchesOneOnTheHub() {
        ReturningUserStart.hub.use { hub ->
            // Two lamps of the room in a device set, which the room's lights name once.
            hub.home.addLampSet("Porch pair", listOf("Lantern east", "Lantern west"), hub.home.rooms.values.first())
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            preferences.setOnboardingComplete(true)
            preferences.setControlAnywhereSpotlightDismissed()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup()
            runUntil { shows("Living room") }
            // The room renamed on the hub: its card follows.
            hub.home.updateRoom(hub.home.rooms.keys.first(), hub.home.obj("name" to "Attic studio"))
            runUntil { shows("Attic studio") }

            // The room's card (its name is on it) opens its screen, titled with the room's name: the room's lights, as one family.
            compose.onAllNodes(hasClickAction() and hasText("Attic studio"))[0].performClick()
            runUntil { shows("Ceiling lamp, Floor lamp, and Porch pair") }
            assertTrue(shows("Attic studio"))
            // The family opened, its lamps (the set as one) each with a toggle; the ceiling lamp's (off) switched.
            compose.onAllNodes(hasClickAction() and hasText("Ceiling lamp, Floor lamp, and Porch pair"))[0].performClick()
            val toggle = hasClickAction() and hasContentDescription("Ceiling lamp", substring = true)
            runUntil { compose.onAllNodes(toggle).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasContentDescription("Floor lamp", substring = true)).fetchSemanticsNodes().isNotEmpty())
            assertEquals(1, compose.onAllNodesWithText("Porch pair · Attic studio").fetchSemanticsNodes().size)
            compose.onAllNodes(toggle)[0].performClick()

            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            runUntil { lamp["attributes"]["isOn"].asBoolean() }
            assertTrue(lamp["attributes"]["isOn"].asBoolean())
        }
    }

    private fun shows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
