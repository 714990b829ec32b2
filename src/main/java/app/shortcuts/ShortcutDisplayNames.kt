package app.shortcuts

/** The trigger choice screen's settings dialog modes (ShortcutDisplayMode) under the name its dialog host imports. */
typealias ShapingSettingsDialogMode = ShortcutDisplayMode
