package app.ui.sizes

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias ItemSize = app.ui.components.ItemSize
