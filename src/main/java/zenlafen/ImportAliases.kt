package zenlafen

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name MatterNavGraph imports this by. */
internal typealias ZenlaFenScreen = zenlafen.ZenlaFenDestination
