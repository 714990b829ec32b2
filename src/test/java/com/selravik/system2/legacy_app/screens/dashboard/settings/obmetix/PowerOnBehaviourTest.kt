package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.runUntil

/**
 * A returning user opens the power-on behaviour from the hub settings, opens the living room's menu, picks "Always on"
 * for its lights and saves: the hub's lights in the room start on when the power comes back, and the list shows it.
 */
@RunWith(AppProcessRunner::class)
class PowerOnBehaviourTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thePickedBehaviourIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            val lights = { hub.home.devices.values.filter { it["deviceType"].asText() == "light" } }
            Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Power-on behaviour"))
            compose.onNodeWithText("Power-on behaviour").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Living room")).fetchSemanticsNodes().isNotEmpty() }

            // The room's menu: the tappable icon in the room's row, beside its name.
            compose.onNode(hasClickAction() and hasParent(hasAnyChild(hasText("Living room"))), useUnmergedTree = true).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Always on")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Always on").performClick()
            compose.onNodeWithText("Save").performClick()

            runUntil { lights().all { it["attributes"]["startupOnOff"]?.asText() == "startOn" } }
            assertEquals(listOf("startOn", "startOn"), lights().map { it["attributes"]["startupOnOff"]?.asText() })
            // The open list shows the room's new setting: it follows the hub's devices after a 300 ms pause (HubStatusCollector's
            // debounce on the main thread, whose clock moves here only as the test moves it).
            val roomSetting = hasText("Always on") and hasParent(hasAnyChild(hasText("Living room")))
            val shown = { compose.onAllNodes(roomSetting, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            runUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); shown() }
            assertTrue(shown())
        }
    }
}
