@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import app.rooms.state.RoomInfo
import components.RoomRow

/** The destination room rows of the move-devices and delete-room screens (DashboardItemRenderer kinds 9 and 10). */
object RoomInfoRows {

    /** [room]'s row: its icon on its colour, its name, a radio mark set while [isSelected]; a tap calls [onClick]. */
    @JvmStatic
    fun roomInfoRow(room: RoomInfo, isSelected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            RoomRow(room.icon, Color(room.color), room.name, isSelected) { onClick() }
        }
    }
}
