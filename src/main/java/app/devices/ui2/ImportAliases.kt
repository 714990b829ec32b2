package app.devices.ui2

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias TextVariant = app.ui2.TextVariant
