package groups

// Names the sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this package, as
// type aliases of the classes the code uses for them.

/** Whether Control anywhere is on (isControlAnywhereEnabled), read through the integrations repository. */
typealias DeviceOrGroupManager = app.store.DeviceStore
