package app.dashboard

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The dashboard's kind-switching flow collector (ScreenLambda). */
typealias DashboardLambda = app.rooms.ui.DashboardLambda
