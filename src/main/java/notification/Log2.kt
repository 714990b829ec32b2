package notification

/** The app's logging facade ([logging.AppLogger]) under the name this package's files import. */
typealias Log2 = logging.AppLogger
