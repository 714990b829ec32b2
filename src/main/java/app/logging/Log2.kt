package app.logging

/** The app's logging facade ([logging.AppLogger]) under the name the dispatch lambdas import. */
typealias Log2 = logging.AppLogger
