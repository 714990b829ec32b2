package app.devices.edit

/** A debug line in the app's log (AppLogger.d), under the name the device state observer logs by. */
internal fun logging.AppLogger.log(message: String) = d(message)

/** The typed name's edit, under the name the name field's watcher calls it by (onNameChanged; the view model's own
 * `updateName` is the property holding the name). */
internal fun DeviceEditViewModel.updateName(name: String?) = onNameChanged(name)
