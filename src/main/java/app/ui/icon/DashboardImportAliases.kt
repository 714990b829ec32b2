package app.ui.icon

// Names the first commit's dashboard files (app.dashboard.control.SensorActionCardLambda) import under this package, as
// type aliases of the classes the code uses for them, so those import lines stand as first written.

/** An icon tinted in a packed colour (tintedIcon). */
typealias TintedIcon = app.dashboard.control.TintedIcons
