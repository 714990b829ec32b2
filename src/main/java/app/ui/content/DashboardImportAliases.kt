package app.ui.content

// Names the dashboard files (app.dashboard.control.SensorActionCardLambda) import under this package, as type aliases
// of the classes the code uses for them.

/** The sensor action card's link row's trailing arrow in a colour. */
typealias TintedContentLambda = app.dashboard.control.SensorActionLinkArrow
