package app.logging

/** The app's logging facade ([logging.AppLogger]) under the name the devices' collectors and listeners import. */
typealias Logger = logging.AppLogger
