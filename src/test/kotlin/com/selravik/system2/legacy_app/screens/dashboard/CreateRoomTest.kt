package com.selravik.system2.legacy_app.screens.dashboard

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.runUntil

/**
 * A returning user creates a room from the home: the add button, "Add a room", the room's name, then a swatch of the
 * colour step and its save; the hub (the stand-in) holds the room in that colour, the room editor closes, and the home
 * shows the room.
 */
@RunWith(AppProcessRunner::class)
class CreateRoomTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomMadeFromTheHomeIsHeldByTheHub() {
        HubStandIn().start().use { hub ->
            val graph = RuntimeEnvironment.getApplication().connectedTo(hub)
            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            preferences.setOnboardingComplete(true)
            preferences.setControlAnywhereSpotlightDismissed()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
            runUntil { shows("Living room") }

            compose.onNodeWithContentDescription("Add").performClick()
            runUntil { shows("Add a room") }
            compose.onNodeWithText("Add a room").performClick()
            compose.waitForIdle()
            val next = shadowOf(dashboard).nextStartedActivity
            assertEquals(CreateEditRoomActivity::class.java.name, next?.component?.className)
            val editor = Robolectric.buildActivity(CreateEditRoomActivity::class.java, next).setup().get()
            val navHost = editor.supportFragmentManager.findFragmentById(R.id.create_edit_room_nav_host_fragment) as NavHostFragment

            // The name step (its name field and button), on to the colour step.
            runUntil { editor.findViewById<View>(2131428015) != null }
            editor.findViewById<EditText>(2131428015)!!.setText("Hallway")
            runUntil { editor.findViewById<View>(2131428113)!!.isEnabled }
            // Its title (the toolbar's) and its button read their words.
            assertEquals(listOf("Name your room", "Save"), listOf(R.id.statusText, 2131428113).map { editor.findViewById<TextView>(it).text.toString() })
            editor.findViewById<View>(2131428113)!!.performClick()

            // The colour step's save (its own button: the toolbar above has one too).
            fun colourStep() = navHost.childFragmentManager.fragments.filterIsInstance<EditRoomColorFragment>().singleOrNull()
            runUntil { colourStep()?.view?.findViewById<View>(R.id.button)?.isEnabled == true }
            // The fourth swatch (red) tapped.
            val swatches = colourStep()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
            runUntil { swatches.findViewHolderForAdapterPosition(3) != null }
            swatches.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            colourStep()!!.requireView().findViewById<View>(R.id.button).performClick()

            runUntil { editor.isFinishing }
            val room = hub.home.rooms.values.singleOrNull { it["name"].asText() == "Hallway" }
            assertEquals("ikea_red_no_39", room?.get("color")?.asText())
            assertTrue(editor.isFinishing)
            // The home shows the new room.
            runUntil { shows("Hallway") }
            assertTrue(shows("Hallway"))
        }
    }

    private fun shows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
