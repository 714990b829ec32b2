package components

import androidx.annotation.DrawableRes
import app.icon.CustomIcon2
import app.ui2.IconUtils

/** The drawables of the app's icons (room and product icons alike), as the lowered rows read them. */
object IconResources {

    /** The drawable of [icon]. */
    @JvmStatic
    @DrawableRes
    fun drawableFor(icon: CustomIcon2): Int = IconUtils.getIconResId(icon)
}
