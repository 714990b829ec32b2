package app.obmetix.ui

/**
 * The dialog the motion sensor screen shows over its content (MotionSensorState.dialogState):
 * none while the sensor is still loading or after a dialog was closed, the sensor that can't be
 * reached when a pending update is retried, or a write (mode or duration) the sensor refused.
 */
sealed class SensorLoadState {
    /** The first state, before the sensor has loaded: no dialog. */
    data object Loading : SensorLoadState()

    /** No dialog (closed, or left for another screen). */
    data object Hidden : SensorLoadState()

    /** A retry found the sensor still unreachable. */
    data object Offline : SensorLoadState()

    /** The sensor did not accept the new mode or duration; the selection stays as it was. */
    data object UpdateFailed : SensorLoadState()
}
