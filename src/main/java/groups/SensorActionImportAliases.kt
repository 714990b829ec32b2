package groups

// Names the first commit's sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this
// package, as type aliases of the classes the code uses for them, so those import lines stand as first written.

/** Whether Control anywhere is on (isControlAnywhereEnabled), read through the integrations repository. */
typealias DeviceOrGroupManager = app.store.DeviceStore
