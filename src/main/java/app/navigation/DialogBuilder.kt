package app.navigation

// A name imported under this package, as a type alias of the class the code uses for it.

/** A dialog destination reached by its action id (DeviceEditClickListener, DashboardCallback). */
typealias DialogBuilder = androidx.navigation.ActionOnlyNavDirections
