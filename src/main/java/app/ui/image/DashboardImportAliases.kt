package app.ui.image

// Names the first commit's dashboard files (app.dashboard.home.HomeScenesContent) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias DrawableIcon = app.ui.components2.DrawableIcon
