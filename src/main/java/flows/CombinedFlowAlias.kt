package flows

// A name imported under this package, as a type alias of the class the code uses for it.

/** The combined device flow (DeviceSyncSuspend). */
typealias CombinedFlow = app.dashboard.control.CombinedFlow
