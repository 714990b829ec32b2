package device

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The two-button shortcut remote (SelectShortcutSuspend). */
typealias DualShortcutButton = app.device.model.DualShortcutButton
