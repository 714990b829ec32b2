package app.ui.text

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written (kept out of the compiled set's alias file).

typealias AppText = app.ui2.TextVariant
