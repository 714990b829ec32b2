package hubconnection

// A name the dashboard sections (app.dashboard.ScreenSectionLambda) import under this package, as a type alias of
// the class the code uses for it.

/** The hub connection step's view model. */
typealias HubConnectionViewModel = app.connection.HubConnectionViewModel
