package app.ui.reducer

import app.obmetix.ui.MotionSensorState
import app.obmetix.ui.SensorLoadState

/**
 * The motion sensor screen's dialog changes (MotionSensorViewModel and its write jobs), by kind:
 * 7 a retry while the sensor is unreachable (the offline dialog, the pending update given up),
 * 8 the error screen opened, 9 the dialog closed, 10 the settings opened (each closes the dialog),
 * 11 always-active, 12 schedule, 13 sunset/sunrise and 14 the duration refused by the sensor
 * (the update-failed dialog).
 */
class SensorStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as MotionSensorState
        return when (kind) {
            7 -> current.copy(isUpdating = false, dialogState = SensorLoadState.Offline)
            8, 9, 10 -> current.copy(dialogState = SensorLoadState.Hidden)
            else -> current.copy(dialogState = SensorLoadState.UpdateFailed)
        }
    }
}
