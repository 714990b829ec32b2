package app.links

// Names the dashboard files (DualShortcutButtonSelectSceneDestination) import under this package, as type aliases of the classes the code uses for them.

typealias DualShortcutButton = app.device.model.DualShortcutButton
