package app.animation

// A name imported under this package, as a type alias of the class the code uses for it.

/** The instruction rows' click and animation listener (MultiTypeAdapter). */
typealias InstructionsClickListener = app.devices.onboarding.InstructionsClickListener
