package app.ui.icon

// Names the dashboard files (app.dashboard.control.SensorActionCardLambda) import under this package, as type aliases
// of the classes the code uses for them.

/** An icon tinted in a packed colour (tintedIcon). */
typealias TintedIcon = app.dashboard.control.TintedIcons
