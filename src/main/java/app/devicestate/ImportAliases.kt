package app.devicestate

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DeviceStateEmitter = app.hub.model.HubState
