package app.navigation

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** A dialog destination reached by its action id (DeviceEditClickListener, DashboardCallback). */
typealias DialogBuilder = androidx.navigation.ActionOnlyNavDirections
