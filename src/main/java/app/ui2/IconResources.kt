@file:JvmName("IconResources")

package app.ui2

import androidx.annotation.DrawableRes
import app.icon.CustomIcon2

/** The drawable of [icon] (see [IconUtils.getIconResId]). */
@DrawableRes
fun getIconResId(icon: CustomIcon2): Int = IconUtils.getIconResId(icon)

/** The drawable of the icon stored under [key] (a room, scene, product, placement or lighting key). */
@DrawableRes
fun getIconResId(key: String?): Int = IconUtils.getIconResId(IconKeyMapper.iconFromKey(key))

/** The drawable of this icon. */
@DrawableRes
@JvmName("iconResIdOfIcon")
fun CustomIcon2.getIconResId(): Int = IconUtils.getIconResId(this)
