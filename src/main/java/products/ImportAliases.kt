package products

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The two-button shortcut remote (app.dispatch.ActionDispatcher's remote kinds). */
typealias DualShortcutButton = app.device.model.DualShortcutButton
