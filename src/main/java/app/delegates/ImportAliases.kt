package app.delegates

// Names imported under this package, as type aliases of the classes the code uses for them.

/** A lazily asked value (the function object whose invoke gives it), read through `by` (CardComposables' getValue). */
typealias ValueProvider = providers.ValueProvider
