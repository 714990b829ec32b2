package app.camera.compat

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The icon choice rows' binding holder (IconChoiceAdapter). */
typealias ViewPairBinding = RoutingHandler
