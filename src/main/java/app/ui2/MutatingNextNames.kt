package app.ui2

import app.icon.CustomIcon2

/**
 * The shrinker-placed icon lookup the shortcut button's scene list reads (app.shortcut.ShortcutScreenLambda):
 * [mapIcon] turns a scene's stored icon key into its icon ([IconKeyMapper.iconFromKey]).
 */
object MutatingNextKt {
    @JvmStatic
    fun mapIcon(icon: String?): CustomIcon2 = IconKeyMapper.iconFromKey(icon)
}
