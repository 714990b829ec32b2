/*
 * Connects the app to the hub and opens the lamp's edit screen, then taps the item that opens the
 * power-on settings. It picks "Always on" for the lamp's room and saves, then waits until the
 * hub's lamp has startupOnOff set to "startOn". lamp is a lambda, so each call looks the device up
 * again in the hub's home instead of reusing the node read before the save.
 */
package app.devices.edit

import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import org.junit.Assert.assertEquals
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
 * A returning user opens a lamp's edit screen and taps its power-on behaviour: the power-on settings open; "Always on"
 * picked for the lamp's room and saved, the hub's lamp starts on when the power comes back.
 */
@RunWith(AppProcessRunner::class)
class DevicePowerOnBehaviourTest {

    /**
     * As the outer rule, ComposeScreen wraps the empty compose rule, which finds the compose
     * content inside the edit activity.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLampsBehaviourIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)

            val lamp = { hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" } }
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp()["id"].asText())).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val edit = host.childFragmentManager.primaryNavigationFragment as DeviceEditFragment
            runUntil { edit.device != null }
            edit.binding!!.item.performClick()
            ShadowLooper.idleMainLooper()

            // The rooms load from the hub, and waitUntil polls for up to 10 seconds until a
            // "Living room" node exists.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Living room")).fetchSemanticsNodes().isNotEmpty() }
            // Picks the clickable node whose parent has a "Living room" child, searching the
            // unmerged semantics tree.
            compose.onNode(hasClickAction() and hasParent(hasAnyChild(hasText("Living room"))), useUnmergedTree = true).performClick()
            // Choosing the room brings up the behaviour options, and this wait covers that step.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Always on")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Always on").performClick()
            compose.onNodeWithText("Save").performClick()

            // The ?. keeps the read null-safe while the attribute is still missing, before the
            // save reaches the hub.
            runUntil { lamp()["attributes"]["startupOnOff"]?.asText() == "startOn" }
            assertEquals("startOn", lamp()["attributes"]["startupOnOff"]?.asText())
        }
    }
}
