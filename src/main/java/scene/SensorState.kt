package scene

/**
 * A scene that a sensor starts: an open-and-close sensor scene or a water leak sensor scene,
 * bound to the sensor with id [sensorDeviceId].
 */
sealed interface SensorState : DataState {
    val sensorDeviceId: String
}
