package components

import androidx.annotation.DrawableRes
import app.ui2.IconUtils
import app.ui2.IconUtils2
import com.selravik.system2.domain.model.autogen.RoomIcon

/** Room icons as the lowered room rows (DashboardItemRenderer) read them. */
object RoomIcons {

    /** The icon a room stores by key ([IconUtils2.parseRoomIcon]: an unknown key is the arm chair). */
    @JvmStatic
    fun parse(icon: String?): RoomIcon = IconUtils2.parseRoomIcon(icon)

    /** The drawable of a room's [icon]. */
    @JvmStatic
    @DrawableRes
    fun iconRes(icon: RoomIcon): Int = IconUtils.getIconResId(icon)
}
