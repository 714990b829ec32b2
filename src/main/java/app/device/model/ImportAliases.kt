package app.device.model

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias AlwaysActiveMode = app.device.model.AlwaysActive
typealias ScheduledMode = app.device.model.Scheduled
typealias SensorTarget = app.action.SingleDeviceAction
