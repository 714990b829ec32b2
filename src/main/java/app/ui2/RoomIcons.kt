package app.ui2

import androidx.annotation.DrawableRes
import com.selravik.system2.domain.model.autogen.RoomIcon

/** The drawable of a room's icon ([IconUtils.getIconResId]). */
@DrawableRes
fun roomIconRes(icon: RoomIcon): Int = IconUtils.getIconResId(icon)
