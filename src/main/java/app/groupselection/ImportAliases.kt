package app.groupselection

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DeviceGroupSelectionState = app.dashboard.sensor.GroupSelectionState
