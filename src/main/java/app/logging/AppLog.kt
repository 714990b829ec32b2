package app.logging

/** The app's logging facade ([logging.AppLogger]) under the name the mDNS parser and the home state handler import. */
typealias AppLog = logging.AppLogger
