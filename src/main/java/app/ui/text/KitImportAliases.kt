package app.ui.text

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias AppText = app.ui2.TextVariant
