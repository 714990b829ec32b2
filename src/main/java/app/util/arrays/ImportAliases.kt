package app.util.arrays

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias IllegalStateError = app.errors.IllegalStateError
