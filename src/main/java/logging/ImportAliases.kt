package logging

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The app's logging facade ([AppLogger]) under the name the dispatch lambdas log through (`Logger.tree`). */
typealias Logger = AppLogger
