package com.selravik.system2.legacy_app.screens.dashboard.rooms

import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.startDashboard

/**
 * A returning user manages a room from its screen: the room screen's settings action opens the room's management
 * (ManageRoomActivity), whose "Change colour" opens the colour step on the room; a swatch saved, the hub (the
 * stand-in) holds the room in that colour.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class ManageRoomTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomsColourIsChangedFromItsScreen() {
        ReturningUserStart.hub.use { hub ->
            val manage = openManageRoom("Change colour")

            // The colour step on the room: the fourth swatch (red), saved.
            val editor = Robolectric.buildActivity(CreateEditRoomActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
            val navHost = editor.supportFragmentManager.findFragmentById(R.id.create_edit_room_nav_host_fragment) as NavHostFragment
            fun colourStep() = navHost.childFragmentManager.fragments.filterIsInstance<EditRoomColorFragment>().singleOrNull()
            runUntil { colourStep()?.view?.findViewById<View>(R.id.button)?.isEnabled == true }
            val swatches = colourStep()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
            runUntil { swatches.findViewHolderForAdapterPosition(3) != null }
            swatches.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            colourStep()!!.requireView().findViewById<View>(R.id.button).performClick()

            val room = hub.home.rooms.values.single { it["name"].asText() == "Living room" }
            runUntil { room["color"].asText() == "ikea_red_no_39" }
            assertEquals("ikea_red_no_39", room["color"].asText())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomIsRenamedFromItsScreen() {
        ReturningUserStart.hub.use { hub ->
            val manage = openManageRoom("Rename room")

            // The name step on the room: a new name, saved.
            val editor = Robolectric.buildActivity(CreateEditRoomActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
            runUntil { editor.findViewById<EditText>(2131428015)?.text?.toString() == "Living room" }
            assertEquals("Rename the room", editor.findViewById<TextView>(R.id.statusText).text.toString())
            editor.findViewById<EditText>(2131428015)!!.setText("Lounge")
            runUntil { editor.findViewById<View>(2131428113)!!.isEnabled }
            editor.findViewById<View>(2131428113)!!.performClick()

            runUntil { hub.home.rooms.values.any { it["name"].asText() == "Lounge" } }
            assertTrue(hub.home.rooms.values.any { it["name"].asText() == "Lounge" })
            // Saved, the name editor closes (as the colour step does).
            runUntil { editor.isFinishing }
            assertTrue(editor.isFinishing)
            // The room's screen under the management is titled with the new name.
            val roomScreenTitle = hasText("Lounge") and hasAnyAncestor(hasAnyDescendant(hasText("Ceiling lamp and Floor lamp")))
            runUntil { compose.onAllNodes(roomScreenTitle).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(roomScreenTitle).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomIsDeletedFromItsScreen() {
        ReturningUserStart.hub.use { hub ->
            val bedroom = hub.home.createRoom(hub.home.obj("name" to "Bedroom", "icon" to "rooms_bed", "color" to "ikea_red_no_39"))
            openManageRoom("Delete room")

            // The room's lamps move to the bedroom, then the room is deleted.
            runUntil { shows("Bedroom") }
            compose.onAllNodes(hasClickAction() and hasText("Bedroom"))[0].performSemanticsAction(SemanticsActions.OnClick)
            compose.onAllNodes(hasClickAction() and hasText("Move devices and delete room"))[0].performSemanticsAction(SemanticsActions.OnClick)

            runUntil { hub.home.rooms.values.none { it["name"].asText() == "Living room" } }
            assertTrue(hub.home.rooms.values.none { it["name"].asText() == "Living room" })
            assertTrue(hub.home.devices.values.filter { it["deviceType"].asText() == "light" }.all { it["room"]["id"].asText() == bedroom["id"].asText() })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun devicesAreMovedIntoARoomFromItsScreen() {
        ReturningUserStart.hub.use { hub ->
            val bedroom = hub.home.createRoom(hub.home.obj("name" to "Bedroom", "icon" to "rooms_bed", "color" to "ikea_red_no_39"))
            val desk = hub.home.addDevice("light", "Desk lamp", hub.home.obj("isOn" to false, "lightLevel" to 50), bedroom)["id"].asText()
            val dashboard = compose.startDashboard()
            compose.onAllNodes(hasClickAction() and hasText("Living room"))[0].performClick()
            runUntil { shows("Ceiling lamp and Floor lamp") }

            // The room screen's move action: the room's management, on the choice of devices to move into it.
            compose.onAllNodes(hasClickAction() and hasContentDescription("Move devices"))[0].performClick()
            compose.waitForIdle()
            Robolectric.buildActivity(ManageRoomActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
            // The other rooms: the bedroom's devices (its desk lamp) ticked, then moved.
            runUntil { shows("Bedroom") }
            compose.onAllNodes(isToggleable() and hasAnyAncestor(hasText("Bedroom")))[0].performSemanticsAction(SemanticsActions.OnClick)
            compose.onAllNodes(hasClickAction() and hasText("Move"))[0].performSemanticsAction(SemanticsActions.OnClick)

            val living = hub.home.rooms.values.single { it["name"].asText() == "Living room" }["id"].asText()
            runUntil { hub.home.devices[desk]!!["room"]?.get("id")?.asText() == living }
            assertEquals(living, hub.home.devices[desk]!!["room"]["id"].asText())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun roomsAreReorderedFromTheHome() {
        ReturningUserStart.hub.use { hub ->
            hub.home.createRoom(hub.home.obj("name" to "Nursery", "icon" to "rooms_bed"))
            val dashboard = compose.startDashboard()
            // A room card's place on the home: row first, then column.
            fun top(room: String) = compose.onAllNodes(hasClickAction() and hasText(room))[0].fetchSemanticsNode().boundsInRoot.let { it.top * 10000 + it.left }
            runUntil { shows("Nursery") }
            val (first, second) = listOf("Nursery", "Living room").sortedBy { top(it) }

            // A long press on a room card opens the rooms' order (its title "Reorder rooms"); the first room's row dragged by its handle below the second.
            compose.onAllNodes(hasClickAction() and hasText("Living room"))[0].performTouchInput { longClick() }
            val host = dashboard.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            runUntil { host.childFragmentManager.primaryNavigationFragment is ReorderRoomsFragment }
            runUntil { shows("Reorder rooms") }
            val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(2131428194)
            runUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
            val handle = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.drag_handle)
            val rowHeight = list.findViewHolderForAdapterPosition(1)!!.itemView.top.toFloat()
            val x = handle.left + handle.width / 2f + (handle.parent as View).left
            val y = handle.top + handle.height / 2f
            fun touch(action: Int, dy: Float) =
                list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y + dy, 0))
            // Down on the handle, moved past the next row and released (the looper idles only once the row is dropped).
            touch(MotionEvent.ACTION_DOWN, 0f)
            (1..4).forEach { touch(MotionEvent.ACTION_MOVE, rowHeight * (1 + it) / 4) }
            touch(MotionEvent.ACTION_UP, rowHeight * 5 / 4)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            // Back on the home, the rooms show in the order saved.
            dashboard.onBackPressedDispatcher.onBackPressed()
            runUntil { shows(first) && top(second) < top(first) }
            assertTrue(top(second) < top(first))
        }
    }

    /** From the start: the room screen of "Living room", its settings action, the management's [row] tapped. */
    private fun openManageRoom(row: String): ManageRoomActivity {
        val dashboard = compose.startDashboard()
        compose.onAllNodes(hasClickAction() and hasText("Living room"))[0].performClick()
        runUntil { shows("Ceiling lamp and Floor lamp") }

        // The room screen's settings action: the room's management, on its edit screen.
        compose.onAllNodes(hasClickAction() and hasContentDescription("Settings"))[0].performClick()
        compose.waitForIdle()
        val manage = Robolectric.buildActivity(ManageRoomActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        runUntil { shows(row) }
        compose.onAllNodes(hasClickAction() and hasText(row))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        return manage
    }

    private fun shows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
