package app.dashboard

// A name imported under this package, as a type alias of the class the code uses for it.

/** The dashboard's kind-switching flow collector (ScreenLambda). */
typealias DashboardLambda = app.rooms.ui.DashboardLambda
