package app.devices.edit

/** A debug line in the app's log (AppLogger.d), under the name the device state observer logs by. */
internal fun logging.AppLogger.log(message: String) = d(message)
