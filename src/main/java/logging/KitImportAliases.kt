package logging

/** The app's logging facade ([AppLogger]) under the name the energy view model imports it by. */
typealias Log = AppLogger
