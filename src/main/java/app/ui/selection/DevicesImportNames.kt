package app.ui.selection

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias DeviceSelectionViewModel = app.dashboard.sensor.GroupSelectionViewModel
