package device

// A name imported under this package, as a type alias of the class the code uses for it.

/** The two-button shortcut remote (SelectShortcutSuspend). */
typealias DualShortcutButton = app.device.model.DualShortcutButton
