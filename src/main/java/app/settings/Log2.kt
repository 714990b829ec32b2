package app.settings

/** The app's logging facade ([logging.AppLogger]) under the name this package's files use. */
typealias Log2 = logging.AppLogger
