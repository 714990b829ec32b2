package app.core

/** The app's logging facade ([logging.AppLogger]) under the name the config repository imports. */
typealias ConfigLogger = logging.AppLogger
