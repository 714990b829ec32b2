/*
 * Seeds a hub with two users: a global tester with an email and verified id, and a guest. It
 * connects the app with the tester's token, walks the hub settings to the user list, and removes
 * the guest. State passes through hub.home: it is written before the activity exists and read
 * again after the UI acts.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo

/**
 * A returning user signed in with a verified email (a global user, remote access on) opens the hub settings' user
 * profiles, taps the users' card: the hub's users are listed by name; the other user's remove action, confirmed, takes
 * that user off the hub.
 */
@RunWith(AppProcessRunner::class)
class UserProfilesTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun anotherUserIsRemovedFromTheHub() {
        HubStandIn().start().use { hub ->
            (hub.home.hub["attributes"] as ObjectNode).put("backendConnectionPersistent", true)
            // This is the only user so far, which single() on the next line relies on.
            val token = hub.grantToken("Tester", "homesmart.global")
            // single() throws unless exactly one user exists, so this must come before the guest's
            // grant.
            hub.home.users.values.single().put("email", "tester@example.com").put("verifiedUid", "account-1")
            hub.grantToken("Guest")
            val app = RuntimeEnvironment.getApplication()
            // Signing in with the tester's token makes the guest the other user.
            app.connectedTo(hub, token)
            Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

            // performScrollToNode throws while the row is absent; runCatching turns that into
            // false so waitUntil keeps retrying.
            compose.waitUntil(10_000) {
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("User profiles")) }.isSuccess
            }
            compose.onNodeWithText("User profiles").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Users")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Users").performClick()

            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Guest")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Tester").assertExists()
            // The unmerged tree is needed to reach the clickable node beside the guest's name
            // rather than the merged row.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Guest")), useUnmergedTree = true).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Remove")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Remove").performClick()

            // Reads the hub's users afresh on each call.
            val names = { hub.home.users.values.map { it["name"].asText() } }
            // The sheet hides first (an animation), then the removal runs.
            compose.waitUntil(10_000) { names() == listOf("Tester") }
            assertEquals(listOf("Tester"), names())
        }
    }
}
