package activitylog

/**
 * The activity log's state as the sensor settings list hands it to its rows (SensorConfigContent's `actions`,
 * which alexa.integration.ComposeLambda kinds 6 and 7 read as a DeviceTag).
 */
typealias ActionIcon = DeviceTag
