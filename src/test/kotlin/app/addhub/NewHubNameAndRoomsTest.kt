package app.addhub

import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fasterxml.jackson.databind.node.ObjectNode
import app.domain.onboarding.JalraViaConfirmScreen
import app.home3.HubScanCoordinator
import app.talvonex.SharedMapper
import app.ui.compose5.createNavIntent
import com.selravik.system2.R
import com.selravik.system2.domain.model.hub.HubType
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import hub.discovery.VerifiedHub
import java.util.concurrent.TimeUnit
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
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.NewUserStart
import testing.onNetwork
import testing.pinOnPeerChain
import testing.runUntil

/**
 * A new hub (no name, no rooms) is confirmed, named and given its first rooms: after "The hub is connected" the user
 * picks a suggested name, two of the suggested rooms and a room of its own ("Add a room"; leaving room creation by Back
 * on its name step or Close on its colour step returns to the rooms step); the hub (the stand-in) keeps the name and
 * the rooms, and the home that the setup hands over to shows them.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [NewUserStart::class])
class NewHubNameAndRoomsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theNewHubIsNamedAndGetsItsFirstRooms() {
        HubStandIn().start().use { hub ->
            // A new hub: no name, no rooms.
            (hub.home.hub["attributes"] as ObjectNode).put("customName", "")
            hub.home.rooms.keys.toList().forEach { hub.home.deleteRoom(it) }
            val app = RuntimeEnvironment.getApplication()
            app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            graph.pinOnPeerChain()
            (graph.corePreferencesProvider.get() as CorePreferences).setTermsAccepted("en_GB")
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            // What the scan keeps for the one hub it found (ScanStateHandler.processScanResult); its HubFound confirms it.
            (graph.providerM1Alt.get() as HubScanCoordinator).currentHome = VerifiedHub(
                "Hub", "hub.local", HubType.DIRIGERA, "1", "1.3.43", hub.home.hubId,
                SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS),
            )
            val setup = Robolectric.buildActivity(ComposeNavActivity::class.java, createNavIntent(app, JalraViaConfirmScreen.kind.path)).setup()

            await(app.getString(R.string.jalravia_success_title_hub_confirmed))
            // The name step: a suggested name, then Next.
            await(app.getString(R.string.hub_name_title))
            tap("Home")
            tap(app.getString(R.string.button_next))
            // The rooms step: two of the suggested rooms, then Next.
            await(app.getString(R.string.default_room_kitchen))
            tap(app.getString(R.string.default_room_dining_room))
            tap(app.getString(R.string.default_room_kids_room))
            // Back on the room's name step returns to the rooms step.
            addRoom(null)
            compose.onNodeWithContentDescription(app.getString(R.string.back_button)).performClick()
            addRoom("Boot room")
            tap("Create room")
            // Back on the list, which holds the new room at its end.
            await(app.getString(R.string.home_actions_add_room))
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Boot room"))
            // Close on another room's colour step returns to the list, which still holds the first and not this one.
            addRoom("Pantry")
            compose.onNodeWithContentDescription(app.getString(R.string.close_button)).performClick()
            await(app.getString(R.string.home_actions_add_room))
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Boot room"))
            assertTrue(!shows("Pantry"))
            tap("Boot room")
            tap(app.getString(R.string.next))
            await(app.getString(R.string.jalravia_success_title_home_ready))

            assertEquals("Home", hub.home.hub["attributes"]["customName"].asText())
            assertEquals(setOf("Dining room", "Kids' room", "Boot room"), hub.home.rooms.values.map { it["name"].asText() }.toSet())
            // The setup hands over to the home, which shows the new hub's rooms.
            runUntil { setup.get().isFinishing }
            val home = shadowOf(setup.get()).nextStartedActivity
            setup.destroy()
            Robolectric.buildActivity(DashboardActivity::class.java, home).setup()
            // The rooms' cards, one under another in the home's list (in no set order).
            val list = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction()
            listOf("Dining room", "Kids' room", "Boot room").forEach { room ->
                runUntil { runCatching { compose.onNode(list).performScrollToNode(hasText(room)) }.isSuccess }
                await(room)
            }
        }
    }

    /** "Add a room" from the rooms step: its name step (title, field label), then [name] typed and its colour step. */
    private fun addRoom(name: String?) {
        tap(RuntimeEnvironment.getApplication().getString(R.string.home_actions_add_room))
        runUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        listOf("Name your room", "Room name").forEach { await(it) }
        if (name == null) return
        compose.onNode(hasSetTextAction()).performTextInput(name)
        runUntil { compose.waitForIdle(); compose.onAllNodesWithContentDescription("Next").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Next").performClick()
        await("Create room")
    }

    private fun await(text: String) {
        runUntil {
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            shows(text)
        }
        assertTrue(text, shows(text))
    }

    private fun shows(text: String) = runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    private fun tap(text: String) {
        await(text)
        runUntil { compose.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }
}
