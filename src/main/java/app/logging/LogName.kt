package app.logging

/** The app's logger under the name the config merger imports it by (as logging.Log). */
typealias Log = logging.AppLogger
