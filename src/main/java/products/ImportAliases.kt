package products

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The two-button shortcut remote (app.dispatch.ActionDispatcher's remote kinds). */
typealias DualShortcutButton = app.device.model.DualShortcutButton
