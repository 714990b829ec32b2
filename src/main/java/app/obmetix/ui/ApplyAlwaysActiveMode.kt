/*
 * Switches the loaded sensor to a scheduled mode: it picks a schedule, sends it to the device with
 * the sensor's current on-duration, and only then records the new mode in the view model's state.
 */
package app.obmetix.ui

import app.device.model.SensorTarget
import app.ui.reducer.SensorStateReducer
import com.selravik.system2.domain.model.device.MotionSensor
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.SunsetSunrise
import kotlinx.coroutines.CoroutineScope

class ApplyAlwaysActiveMode(
    private val viewModel: MotionSensorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent while no sensor has been loaded yet.
        val sensor = viewModel.currentState().motionSensor ?: return
        val currentMode = sensor.mode
        // Restores the mode kept by "always active" if it was a schedule, else falls back to the default schedule
        val mode = if (currentMode is AlwaysActive &&
            currentMode.oldMode is Scheduled
        ) {
            currentMode.oldMode ?: MotionSensor.defaultSchedule
        } else {
            MotionSensor.defaultSchedule
        }
        val target = SensorTarget(sensor)
        val result = viewModel.durationUseCases.setLevel(sensor.onDuration, target, mode)
        // On failure the stored mode stays as it was, so the UI keeps showing the previous
        // selection.
        if (result.isSuccess) {
            viewModel.updateState(ModeStateReducer(mode, 0))
        } else {
            viewModel.updateState(SensorStateReducer(12))
        }
    }
}
