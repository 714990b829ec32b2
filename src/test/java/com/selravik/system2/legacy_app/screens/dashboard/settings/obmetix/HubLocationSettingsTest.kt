package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil

/**
 * A returning user whose hub knows its location opens the hub settings' location row: the screen shows the hub's
 * coordinates; "Disable location" takes the location off the hub (the coordinates that mean none).
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class HubLocationSettingsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubsLocationIsShownAndDisabled() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            home.patch(listOf(home.hub), home.obj("coordinates" to home.obj("latitude" to 59.33, "longitude" to 18.06)))
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Location", substring = true))
            compose.onNode(hasText("Location", substring = true)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Disable location")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("59.3300, 18.0600").assertExists()
            compose.onNodeWithText("Disable location").performClick()

            val coordinates = { home.hub["attributes"]["coordinates"].let { it["latitude"].asDouble() to it["longitude"].asDouble() } }
            runUntil { coordinates() == 91.0 to 181.0 }
            assertEquals(91.0 to 181.0, coordinates())
        }
    }
}
