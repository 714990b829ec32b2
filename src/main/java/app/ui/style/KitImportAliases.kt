package app.ui.style

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias TextVariant = app.ui2.TextVariant
