package scaffold

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The screen scaffold's top bar (app.studio.TopBar), as app.scaffold.TopBarSlot names it too (the hub activity panel). */
typealias TopBarSlot = app.studio.TopBar
