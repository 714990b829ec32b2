package app.flow

// A name imported under this package, as a type alias of the class the code uses for it.

/** The kind-switching flow collector (DeviceIdFlowCollector). */
typealias ActionCollector<T> = app.hub.onboarding.ActionCollector<T>
