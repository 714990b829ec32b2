package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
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
import testing.shows

/**
 * A returning user opens the hub settings as the dashboard's settings open them (the hub's connection row shows), taps
 * the hub's name row (its page titled "Hub name"), types a new name and saves it: the hub has that name.
 */
@RunWith(AppProcessRunner::class)
class RenameHubTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theNewNameIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            val name = { hub.home.hub["attributes"]["customName"].asText() }
            val activity = Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup().get()

            runUntil { compose.shows("Connected") }
            assertTrue(compose.shows("Connected"))                   // the hub's connection row
            // The name row lies below the first screenful of the list.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Name"))
            compose.onNodeWithText("Name").performClick()
            compose.waitForIdle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.obme_tix_activity_get) as NavHostFragment
            val edit = host.childFragmentManager.primaryNavigationFragment as EditHubNameFragment
            assertEquals("Hub name", activity.findViewById<TextView>(R.id.statusText).text.toString())
            edit.binding!!.text.setText("Attic hub")
            ShadowLooper.idleMainLooper()
            edit.binding!!.button.performClick()

            runUntil { name() == "Attic hub" }
            assertEquals("Attic hub", name())
        }
    }
}
