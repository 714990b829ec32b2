/*
 * Drives the app from StartActivity to the dashboard against ReturningUserStart.hub, after adding
 * a blind with no room. Two preference flags are set first, so the start and dashboard go straight
 * to the home. The dashboard is built from the intent StartActivity sent, because Robolectric does
 * not launch it. The test then waits for both waiting-for-a-room cards, taps the devices card, and
 * waits for the doorstep screen to list the outlet.
 */
package com.selravik.system2.legacy_app.screens.dashboard

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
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
 * A returning user whose hub (the stand-in) has a device in no room taps the home's "New devices waiting for a room"
 * card: the doorstep screen lists that device (the outlet). A blind in no room has its own card, drawn with the blinds icon.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class DoorstepCardTest {

    /**
     * With order 0, ComposeScreen is the outer rule, wrapped around the compose rule of order 1.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    /**
     * createEmptyComposeRule starts no activity; it only reaches the compose content of activities
     * the test builds.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theWaitingDevicesCardListsTheDevicesWithoutARoom() {
        // use closes the hub when the test ends, even on failure.
        ReturningUserStart.hub.use { hub ->
            hub.home.addDevice("blinds", "Attic blind", hub.home.obj("blindsCurrentLevel" to 40, "blindsState" to "stopped"), null)
            // The same CorePreferences the app reads are reached through the app's component, via
            // Hilt's GeneratedComponentManager.
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            preferences.setOnboardingComplete(true)
            // Per ReturningUserDashboardTest, the what's new page opens over the home once unless
            // this flag is set.
            preferences.setControlAnywhereSpotlightDismissed()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // runUntil polls until StartActivity finishes, after which its next started intent can
            // be read.
            runUntil { start.isFinishing }
            Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup()
            // Waiting for the blinds card as well shows the blind added above is counted apart
            // from the other devices.
            runUntil { shows("New devices waiting for a room") && shows("New blinds waiting for a room") }
            // Matching the click action as well picks the clickable card rather than only its text
            // node.
            compose.onAllNodes(hasClickAction() and hasText("New devices waiting for a room"))[0].performClick()
            runUntil { shows("On the doorstep") && shows("Outlet") }
            assertTrue(shows("On the doorstep"))
            assertTrue(shows("Outlet"))
        }
    }

    /**
     * runCatching turns a failed read of the semantics tree into false, so runUntil can keep
     * polling.
     */
    private fun shows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
