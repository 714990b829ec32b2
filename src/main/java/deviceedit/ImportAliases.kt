package deviceedit

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The device edit activity's view model (its delete dialog and the activity share it). */
typealias DeviceEditViewModel = app.devices.edit.DeviceEditViewModel2
