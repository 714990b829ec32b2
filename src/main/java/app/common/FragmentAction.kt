package app.common

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The fragments' posted actions (NameAndIconLambda). */
typealias FragmentAction = app.devices.EmojiFontTask
