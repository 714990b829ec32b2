/*
 * Links a sensor device to separate open and close action sets; the id may be null.
 */
package scene

data class OpenAndCloseSensorScene(
    override val id: OpenCloseSensorId?,
    override val sensorDeviceId: String,
    val openActions: OpenActions,
    val closeActions: CloseActions
) : SensorState
