package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import stubs.hub.IntegrationsCloudStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.globalUserWith

/**
 * A returning user with a verified email (a global user) whose hub has remote access on opens Control anywhere from the
 * hub settings: the switch is on; turned off and confirmed, the integrations cloud turns the hub's remote access off,
 * and the switch shows it off.
 */
@RunWith(AppProcessRunner::class)
class ControlAnywhereTest {

    /**
     * Order 0 makes ComposeScreen the outer rule, wrapped around the empty compose rule.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun remoteAccessIsTurnedOff() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val remoteAccess = { hub.home.hub["attributes"]["backendConnectionPersistent"].asBoolean() }
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

                // The row may not be composed yet, or may lie off screen, so the failed scroll is
                // caught and retried until it succeeds or ten seconds pass.
                compose.waitUntil(10_000) {
                    runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Control anywhere")) }.isSuccess
                }
                compose.onNodeWithText("Control anywhere").performClick()
                // onNode with this matcher fails if more than one toggleable node is on screen.
                val switch = isToggleable()
                compose.waitUntil(10_000) { compose.onAllNodes(switch and isOn()).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(switch).performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Turn off")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Turn off").performClick()

                compose.waitUntil(10_000) { !remoteAccess() && compose.onAllNodes(switch and isOff()).fetchSemanticsNodes().isNotEmpty() }
                assertFalse(remoteAccess())
            }
        }
    }
}
