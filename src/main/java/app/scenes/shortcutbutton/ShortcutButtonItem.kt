/*
 * One shortcut button row: id, name and drawable icon resource.
 */
package app.scenes.shortcutbutton

import androidx.annotation.DrawableRes

data class ShortcutButtonItem(
    val id: String,
    val name: String,
    @get:DrawableRes val iconRes: Int
)
