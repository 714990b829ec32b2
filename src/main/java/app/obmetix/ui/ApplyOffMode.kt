/*
 * Moves the loaded sensor to a sunset/sunrise mode. The mode is sent with the current on-duration
 * and written into state only when the call succeeds.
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

class ApplyOffMode(
    private val viewModel: MotionSensorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sensor = viewModel.currentState().motionSensor ?: return
        val currentMode = sensor.mode
        // Restores the mode kept by "always active" if it was sunset/sunrise, else falls back to the default one
        val mode = if (currentMode is AlwaysActive) {
            if (currentMode.oldMode is SunsetSunrise) {
                currentMode.oldMode ?: MotionSensor.defaultSunsetSunrise
            } else {
                MotionSensor.defaultSunsetSunrise
            }
        } else {
            MotionSensor.defaultSunsetSunrise
        }
        val target = SensorTarget(sensor)
        val result = viewModel.durationUseCases.setLevel(sensor.onDuration, target, mode)
        if (result.isSuccess) {
            viewModel.updateState(ModeStateReducer(mode, 1))
        } else {
            viewModel.updateState(SensorStateReducer(13))
        }
    }
}
