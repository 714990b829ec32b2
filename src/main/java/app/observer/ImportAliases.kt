package app.observer

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias NavigationHelper = app.observer.AnimatedContentHost
