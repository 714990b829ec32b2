package app.device.model

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AlwaysActiveMode = app.device.model.AlwaysActive
typealias ScheduledMode = app.device.model.Scheduled
typealias SensorTarget = app.action.SingleDeviceAction

/** A single light (not in a set), under the name the device list's item mapper imports it by. */
typealias SingleLight = LightDevice
