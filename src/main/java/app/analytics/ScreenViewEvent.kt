package app.analytics

/** A screen view to log: the screen's tracking name (the same holder the destinations give as their style). */
typealias ScreenViewEvent = app.screen.state.ScreenRoute
