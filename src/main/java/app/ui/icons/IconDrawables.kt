package app.ui.icons

import androidx.annotation.DrawableRes
import app.icon.CustomIcon2
import app.ui2.IconUtils

/** The drawable that shows this icon (see [IconUtils.getIconResId]). */
@DrawableRes
fun CustomIcon2.toDrawableRes(): Int = IconUtils.getIconResId(this)
