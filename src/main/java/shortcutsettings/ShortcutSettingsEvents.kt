package shortcutsettings

/** The shortcut settings screen's one-off events: close it, or open its info page (ActionCallback 20-22). */
sealed interface ShortcutSettingsEvent

object CloseEvent : ShortcutSettingsEvent

object OpenInfoEvent : ShortcutSettingsEvent
