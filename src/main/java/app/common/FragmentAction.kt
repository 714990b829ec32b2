package app.common

// A name imported under this package, as a type alias of the class the code uses for it.

/** The fragments' posted actions (NameAndIconLambda). */
typealias FragmentAction = app.devices.EmojiFontTask
