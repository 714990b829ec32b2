/*
 * Connects the app to a fresh hub and runs the hub settings' email verification: it types an
 * address, sends the link, and waits for the success message. It then checks that the hub's only
 * user carries the global audience and that email.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
 * A returning user without a verified email verifies one from the hub settings' email card: the email sent, the hub
 * mails its link, and once followed the user is the hub's global user with that email.
 */
@RunWith(AppProcessRunner::class)
class VerifyEmailTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theEmailIsVerified() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Verify email")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Verify email").performClick()
            // The field is found by its set-text action, not by a label.
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("tester@example.com")
            // Sending the link starts the hub's mail and follow-up on its own; the test does
            // nothing more until the message shows.
            compose.onNodeWithText("Send link").performClick()

            // Twenty seconds, twice the other waits, because sending, mailing and following the
            // link all happen first.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Your email is verified.")).fetchSemanticsNodes().isNotEmpty() }
            // single() throws if verification left more than one user on the hub.
            val user = hub.home.users.values.single()
            assertEquals("homesmart.global" to "tester@example.com", user["audience"].asText() to user["email"].asText())
        }
    }
}
