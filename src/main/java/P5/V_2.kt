package P5

import app.ui2.IconUtils
import app.ui2.IconUtils2
import com.selravik.system2.domain.model.autogen.RoomIcon

// The room icon lookups under the shrunk names the hand-lowered room row calls (app.ui.RoomItemContent variant 0;
// its source form app/ui/RoomDeviceRow.kt: IconUtils.getIconResId(IconUtils2.parseRoomIcon(room.icon))).

/** The drawable of a room icon. */
object V_2 {
    @JvmStatic
    fun d(icon: RoomIcon): Int = IconUtils.getIconResId(icon)
}

/** The room icon of a stored icon key (ArmChair for none or an unknown key). */
object Z_2 {
    @JvmStatic
    fun i(icon: String?): RoomIcon = IconUtils2.parseRoomIcon(icon)
}
