package app.instructions

import androidx.recyclerview.widget.RecyclerView
import app.devices.onboarding.RoomDeviceSelectAdapter

/**
 * A scroll a list runs once its layout has settled (posted on the list after its padding changed); [kind] names the
 * list. Kind 9, the move-to-room list (MoveDeviceToRoomFragment, LayoutPaddingListener kind 3): once the bottom
 * buttons' padding is applied, the device's current room is scrolled into view, so it is not left under the buttons.
 */
class ScrollBehavior(private val recyclerView: RecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val adapter = recyclerView.adapter as? RoomDeviceSelectAdapter ?: return
                val position = adapter.visibleRooms.indexOfFirst { it?.id == adapter.currentRoom?.id }
                if (adapter.currentRoom != null && position >= 0) recyclerView.scrollToPosition(position)
            }
            else -> throw IllegalArgumentException("ScrollBehavior kind $kind")
        }
    }
}
