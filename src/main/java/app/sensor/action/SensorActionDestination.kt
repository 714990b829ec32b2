package app.sensor.action

/** A sensor event action's device connection step (route sensorConnectDevices/{sensor_id}/event/{event_type}). */
typealias SensorActionDestination = SensorConnectDevicesRoute
