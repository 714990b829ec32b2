package ui

// A name the first commit's dashboard sections (app.dashboard.ScreenSectionLambda) import under this package, as a
// type alias of the object the code uses for it, so that import line stands as first written.

/** The app's dividers. */
typealias Dividers = app.ui.common.Dividers
