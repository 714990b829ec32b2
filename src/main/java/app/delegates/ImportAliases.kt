package app.delegates

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** A lazily asked value (the function object whose invoke gives it), read through `by` (CardComposables' getValue). */
typealias ValueProvider = providers.ValueProvider
