package app.camera.compat

// A name imported under this package, as a type alias of the class the code uses for it.

/** The icon choice rows' binding holder (IconChoiceAdapter). */
typealias ViewPairBinding = RoutingHandler
