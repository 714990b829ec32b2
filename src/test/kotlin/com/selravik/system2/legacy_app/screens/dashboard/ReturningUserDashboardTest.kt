package com.selravik.system2.legacy_app.screens.dashboard

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.di2.AppComponent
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil

/**
 * A returning user (terms accepted, a hub saved as the app saves them, before the app's process starts: ReturningUserStart):
 * the program's start opens the dashboard, and it draws; with the hub the hub repository's own start connected, the
 * dashboard's home shows the hub's rooms.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class ReturningUserDashboardTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theStartOpensTheDashboard() {
        ReturningUserStart.hub.use {
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            while (!start.isFinishing && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val next = shadowOf(start).nextStartedActivity
            assertEquals(DashboardActivity::class.java.name, next?.component?.className)
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
            compose.waitForIdle()
            assertTrue(!dashboard.isFinishing)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theDashboardsHomeShowsTheHubsRoom() {
        ReturningUserStart.hub.use { hub ->
            hub.home.addLampSet("Stair pair", listOf("Step light upper", "Step light lower"), null)
            openHome()
            compose.onNodeWithText("Living room").assertIsDisplayed()
            // The devices page beside it: its lights card names the home's lamps, a device set once.
            compose.onAllNodesWithText("Living room")[0].performTouchInput { swipeLeft() }
            runUntil { runCatching { compose.onAllNodesWithText("Ceiling lamp, Floor lamp, and Stair pair").fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
            compose.onNodeWithText("Ceiling lamp, Floor lamp, and Stair pair").assertIsDisplayed()
        }
    }

    @Test
    fun aRoomAddedOnTheHubShowsOnTheHome() {
        ReturningUserStart.hub.use { hub ->
            val office = hub.home.createRoom(hub.home.obj("name" to "Office", "icon" to "rooms_sofa", "color" to "ikea_yellow_no_24"))
            hub.home.addDevice("light", "Desk lamp", hub.home.obj("isOn" to true, "lightLevel" to 30), office)
            openHome()
            hub.home.createRoom(hub.home.obj("name" to "Wine cellar", "icon" to "rooms_sofa", "color" to "ikea_yellow_no_24"))

            // The new room comes after the others, below the fold of the list of rooms.
            val rooms = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            runUntil { runCatching { rooms.performScrollToNode(hasText("Wine cellar")) }.isSuccess }
            compose.onNodeWithText("Wine cellar").assertIsDisplayed()
        }
    }

    @Test
    fun closingTheWhatsNewPageShowsTheHome() {
        ReturningUserStart.hub.use {
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            preferences.setOnboardingComplete(true)
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup()
            val page = androidx.compose.ui.test.hasScrollAction() and androidx.compose.ui.test.hasAnyDescendant(hasText("What's new"))
            runUntil { runCatching { compose.onAllNodes(page).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
            // The page's close, the first button on it.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(page))[0].performClick()

            runUntil { compose.onAllNodesWithText("What's new").fetchSemanticsNodes().isEmpty() }
            assertTrue(compose.onAllNodesWithText("What's new").fetchSemanticsNodes().isEmpty())
            compose.onNodeWithText("Living room").assertIsDisplayed()
            assertTrue(preferences.getIsControlAnywhereSpotlightDismissed())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomsLightMarbleSwitchesItsLightsOnTheHub() {
        ReturningUserStart.hub.use { hub ->
            openHome()
            // The living room's light marble: its floor lamp is on, so a tap switches the room's lights off.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("Living room")))[0].performClick()

            val lights = hub.home.devices.values.filter { it["deviceType"].asText() == "light" }
            runUntil { lights.none { it["attributes"]["isOn"].asBoolean() } }
            assertEquals(listOf(false, false), lights.map { it["attributes"]["isOn"].asBoolean() })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomsSpeakerMarblePausesItsSpeakerOnTheHub() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val kitchen = home.createRoom(home.obj("name" to "Kitchen", "icon" to "rooms_sofa", "color" to "ikea_yellow_no_24"))
            // A speaker in each room, neither in an audio group: the living room's plays.
            val sofa = home.addDevice("speaker", "Sofa speaker", home.obj("playback" to "playbackPlaying"), home.rooms.values.first())
            home.addDevice("speaker", "Kitchen speaker", home.obj("playback" to "playbackPaused"), kitchen)
            openHome()
            // The living room's speaker marble, after its light marble: its speaker plays, so a tap pauses it.
            val marbles = hasClickAction() and hasAnyAncestor(hasText("Living room"))
            runUntil { compose.onAllNodes(marbles).fetchSemanticsNodes().size > 1 }
            compose.onAllNodes(marbles)[1].performClick()

            runUntil { sofa["attributes"]["playback"].asText() == "playbackPaused" }
            assertEquals("playbackPaused", sofa["attributes"]["playback"].asText())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aScenesToggleOnTheHomeTriggersItOnTheHub() {
        ReturningUserStart.hub.use { hub ->
            val id = hub.home.saveScene(hub.home.obj("info" to mapOf("name" to "Movie night", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()), created = true)
            openHome()
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("Movie night")))[0].performClick()

            runUntil { hub.home.scenes[id]?.has("lastTriggered") == true }
            assertTrue(hub.home.scenes[id]!!.has("lastTriggered"))
        }
    }

    /**
     * The returning user's start (the hub set up to its end ...), on to the dashboard's home until it shows the hub's room (the
     * hub repository's start connects the saved hub meanwhile).
     */
    private fun openHome() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val preferences = graph.corePreferencesProvider.get() as CorePreferences
        preferences.setOnboardingComplete(true)
        // ... and closed the what's new page (Control anywhere) that opens over the home once.
        preferences.setControlAnywhereSpotlightDismissed()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        runUntil { start.isFinishing }
        Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup()
        runUntil { runCatching { compose.onAllNodesWithText("Living room").fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
    }
}
