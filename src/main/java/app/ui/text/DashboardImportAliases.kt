package app.ui.text

// Names the dashboard files (app.dashboard.control.SensorActionCardLambda) import under this package, as type aliases
// of the classes the code uses for them.

/** The sensor action card's link text in a colour. */
typealias TintedTextLambda = app.dashboard.control.SensorActionLinkText
