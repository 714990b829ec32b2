package app.setup

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name ControlScene imports this by. */
typealias ElvoLio = app.rotary.RotaryControlDestination
