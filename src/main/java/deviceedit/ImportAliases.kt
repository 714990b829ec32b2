package deviceedit

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The device edit activity's view model (its delete dialog and the activity share it). */
typealias DeviceEditViewModel = app.devices.edit.DeviceEditViewModel2
