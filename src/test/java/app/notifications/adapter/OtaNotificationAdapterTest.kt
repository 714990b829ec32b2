/*
 * Checks that OtaNotificationAdapter binds each TorviLioItem into its row. Two items go into the
 * adapter's list, which is attached to a RecyclerView inside a themed activity. One main-looper
 * idle lays out the rows. Then each row's view holder is checked against its item.
 */
package app.notifications.adapter

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import torvilio.TorviLioItem

/**
 * The update notifications list: each row shows its device's picture, the notice's title and description, and the room
 * the device is in as "assigned room" text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtaNotificationAdapterTest {

    @Test
    fun eachRowShowsItsDeviceNoticeAndRoom() {
        // The theme is set before setup(), so the activity, and views inflated from it, use the
        // app theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val notices = listOf(
            TorviLioItem("d1", R.drawable.ic_process, "Update the remote", "Bring it near the hub", "Kitchen"),
            TorviLioItem("d2", R.drawable.ic_connect, "Update the blind", "Keep it powered", "Hall"),
        )
        // Items are added before the adapter is attached, so the first layout binds both.
        val adapter = OtaNotificationAdapter().apply { items += notices }
        // Without a layout manager a RecyclerView lays out no children.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Runs the pending layout pass, which creates and binds the rows.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, list.childCount)
        for ((position, notice) in notices.withIndex()) {
            val row = (list.findViewHolderForAdapterPosition(position) as NotificationViewHolder).binding
            // Shadow records the resource id the drawable was loaded from.
            assertEquals(notice.icon, shadowOf(row.icon.drawable).createdFromResId)
            assertEquals(notice.title, row.title.text.toString())
            assertEquals(notice.description, row.description.text.toString())
            assertEquals(activity.getString(R.string.ota_notifications_assigned_room, notice.roomName), row.roomName.text.toString())
        }
    }
}
