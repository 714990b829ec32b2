package app.links

// Names the first commit's dashboard files (DualShortcutButtonSelectSceneDestination) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias DualShortcutButton = app.device.model.DualShortcutButton
