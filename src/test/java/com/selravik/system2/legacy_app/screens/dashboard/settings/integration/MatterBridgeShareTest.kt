package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.shows

/**
 * A global user with Control anywhere on shares the hub's Matter bridge from the integrations: the Matter bridge
 * section's button opens the bridge, whose "Create pairing code" has the hub allow pairing; the code's screen ("Show
 * pairing code") copies the hub's manual pairing code.
 */
@RunWith(AppProcessRunner::class)
class MatterBridgeShareTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubAllowsPairingItsBridgeWhoseCodeScreenCopiesTheManualCode() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                Robolectric.buildActivity(IntegrationActivity::class.java, Intent(app, IntegrationActivity::class.java)).setup()

                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Share with another app")).fetchSemanticsNodes().isNotEmpty() }
                // The integrations' status is loaded: Control anywhere is on (the note that the bridge needs it goes).
                compose.waitUntil(10_000) { !compose.shows("With Control anywhere", substring = true) }
                compose.onNodeWithText("Share with another app").performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Create pairing code")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Create pairing code").performClick()
                compose.waitUntil(10_000) { hub.home.matterBridge["integrationPairingAllowed"].asBoolean() }
                assertTrue(hub.home.matterBridge["integrationPairingAllowed"].asBoolean())
                // The code's screen copies the hub's manual pairing code.
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Show pairing code")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Show pairing code").performClick()
                // The code screen's list shows its Copy code below the codes, once they are drawn.
                compose.waitUntil(10_000) {
                    runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Copy code")) }.isSuccess
                }
                compose.onNodeWithText("Copy code").performClick()
                val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
                assertEquals(hub.home.matterBridge["integrationManualPairingCode"].asText(), clip)
            }
        }
    }
}
