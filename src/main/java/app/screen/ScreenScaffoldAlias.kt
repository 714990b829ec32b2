package app.screen

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The screen scaffold (app.studio.TopBarLayout). */
typealias ScreenScaffold = app.studio.TopBarLayout
