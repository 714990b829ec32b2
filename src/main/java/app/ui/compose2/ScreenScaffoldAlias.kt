package app.ui.compose2

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The screen scaffold (app.studio.TopBarLayout). */
typealias ScreenScaffold = app.studio.TopBarLayout
