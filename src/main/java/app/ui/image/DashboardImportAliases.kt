package app.ui.image

// Names the dashboard files (app.dashboard.home.HomeScenesContent) import under this package, as type aliases of the classes the code uses for them.

typealias DrawableIcon = app.ui.components2.DrawableIcon
