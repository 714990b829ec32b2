package app.scaffold

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

/** The screen scaffold (app.studio.TopBarLayout). */
typealias ScreenScaffold = app.studio.TopBarLayout

/** A screen's buttons bar (app.studio.Buttons; `BottomBar(button)` = the one main button). */
typealias BottomBar = app.studio.Buttons
