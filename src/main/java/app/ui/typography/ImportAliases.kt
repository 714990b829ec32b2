package app.ui.typography

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias AppTypography = app.ui2.TextVariant
