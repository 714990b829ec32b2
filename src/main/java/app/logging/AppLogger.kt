package app.logging

/** The app's logging facade ([logging.AppLogger]) under the name the dashboard's callbacks import. */
typealias AppLogger = logging.AppLogger
