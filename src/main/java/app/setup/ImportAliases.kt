package app.setup

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name ControlScene imports this by. */
typealias ElvoLio = app.rotary.RotaryControlDestination
