package logging

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The app's logging facade ([AppLogger]) under the name the dispatch lambdas log through (`Logger.tree`). */
typealias Logger = AppLogger
