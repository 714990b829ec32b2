package hubconnection

// A name the first commit's dashboard sections (app.dashboard.ScreenSectionLambda) import under this package, as a
// type alias of the class the code uses for it, so that import line stands as first written.

/** The hub connection step's view model. */
typealias HubConnectionViewModel = app.connection.HubConnectionViewModel
