package app.legacy

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name ScreenActions imports this by. */
typealias LegacyHomeRepoBridge = bridge.LegacyHomeRepoBridge
