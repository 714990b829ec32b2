package app.sensor.model

/**
 * A sensor as the activity log's state and its sensor settings screens hold it (ActivityLogUiState2.sensor, the
 * push settings' observed device): the battery-powered device model.
 */
typealias SensorDevice = app.device.model.BatteryDevice
