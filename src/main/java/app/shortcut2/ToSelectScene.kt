/*
 * Event sent by the view model when a press pattern is chosen for a loaded shortcut button,
 * carrying both the button and the pattern; two events are equal only when both match, and hashing
 * combines them as 31 times the button hash plus the pattern hash.
 */
package app.shortcut2

import app.device.model.SingleShortcutButton
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

class ToSelectScene(val shortcutButton: SingleShortcutButton, val clickPattern: ClickPattern) : SettingsDialogHost() {
    override fun hashCode(): Int = 31 * shortcutButton.hashCode() + clickPattern.hashCode()
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ToSelectScene -> false
            shortcutButton != other.shortcutButton -> false
            clickPattern != other.clickPattern -> false
            else -> true
        }
    }
    override fun toString(): String = "ToSelectScene(shortcutButton=$shortcutButton, clickPattern=$clickPattern)"

    /** The button's id, under the name the screen's handler reads it by (app.singleshortcut.SingleShortcutSelectScene). */
    val deviceId: String get() = shortcutButton.id
}
