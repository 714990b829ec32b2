package logging

/** The app's logging facade ([AppLogger]) under the name the bootstrap steps import. */
typealias Log2 = AppLogger
