package app.shortcut2

/** Leaves the single shortcut button screen (also sent when the route has no remote id). */
object ToBack : SettingsDialogHost()
