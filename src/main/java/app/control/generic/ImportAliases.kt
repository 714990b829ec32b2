package app.control.generic

// Names imported under this package, as type aliases of the classes the code uses for them.

internal typealias ControlState = app.control.generic.State
