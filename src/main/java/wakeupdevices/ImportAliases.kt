package wakeupdevices

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DeviceSelectionViewModel = app.devices.selection.DeviceSelectionViewModel
