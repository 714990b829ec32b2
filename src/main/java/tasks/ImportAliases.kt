package tasks

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name HomeRefresher imports this by. */
typealias BaseFeatureTask = feature.BaseFeatureTask
