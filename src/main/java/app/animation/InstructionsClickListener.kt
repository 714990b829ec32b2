package app.animation

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The instruction rows' click and animation listener (MultiTypeAdapter). */
typealias InstructionsClickListener = app.devices.onboarding.InstructionsClickListener
