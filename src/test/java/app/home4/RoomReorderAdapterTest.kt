/*
 * Inflates real rows in an AppCompatActivity themed with Theme_App and checks each one against its
 * RoomDTO. The name is compared as text, the icon by the resource entry name of its drawable, and
 * the card colour through DeviceIconMapper.colorResFromName. The adapter is given an
 * ItemTouchHelper whose callback records every view holder that enters ACTION_STATE_DRAG. Touch
 * events on the second row's drag handle then show that a move alone starts no drag and a down
 * does.
 */
package app.home4

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.model.Container
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room reordering list (the rooms put in as Container(3, room), as the reorder screen puts them): each row shows its
 * room's name and icon on the room's colour, and a finger put on a row's drag handle starts dragging that row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomReorderAdapterTest {

    @Test
    fun rowsShowTheirRoomAndTheHandleStartsTheDrag() {
        // The theme is set before setup() runs the activity's lifecycle, so the rows are inflated
        // with it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val kitchen = RoomDTO("r1", "Kitchen", "rooms_bathtub", "ikea_blue_no_52")
        val hall = RoomDTO("r2", "Hall", "rooms_box", "ikea_green_no_63")
        val dragged = mutableListOf<RecyclerView.ViewHolder?>()
        // Both rooms go in as Container(3, room), the form the reorder screen uses.
        val adapter = ContainerAdapter().apply { containers += listOf(Container(3, kitchen), Container(3, hall)) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // The callback allows up and down drags and no swipe (0).
        adapter.itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // onMove always accepts, because the order after a move is not checked here.
            override fun onMove(r: RecyclerView, v: RecyclerView.ViewHolder, t: RecyclerView.ViewHolder) = true
            override fun onSwiped(v: RecyclerView.ViewHolder, direction: Int) = Unit
            // Only drag starts are recorded. Other states, such as an idle state with a null
            // holder, add nothing.
            override fun onSelectedChanged(v: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) dragged += v
            }
        }).also { it.attachToRecyclerView(list) }
        activity.setContentView(list)
        // Idling runs the pending layout, without which findViewHolderForAdapterPosition returns
        // null.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The cast fails if the adapter binds these rows to any other holder type.
        val rows = listOf(kitchen, hall).indices.map { list.findViewHolderForAdapterPosition(it) as AudioGroupItemViewHolder }
        for ((row, room) in rows.zip(listOf(kitchen, hall))) {
            val views = row.cardItemBinding
            assertEquals(room.name, views.roomName.text.toString())
            // The shadow records the resource id the drawable was loaded from, so its entry name
            // must equal the room's icon, for example "rooms_bathtub".
            assertEquals(room.icon, activity.resources.getResourceEntryName(shadowOf(views.roomIcon.drawable).createdFromResId))
            assertEquals(
                ContextCompat.getColor(activity, DeviceIconMapper.colorResFromName(room.color)),
                views.roomCard.cardBackgroundColor.defaultColor,
            )
        }

        val handle = rows[1].cardItemBinding.dragHandle
        val now = SystemClock.uptimeMillis()
        // A move with no down before it must not start a drag.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5f, 5f, 0))
        assertEquals(emptyList<RecyclerView.ViewHolder>(), dragged)
        // A down on the second row's handle must start a drag of exactly that holder.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        assertEquals(listOf(rows[1]), dragged)
    }
}
