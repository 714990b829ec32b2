/*
 * Puts the loaded sensor into always-active mode. The change is sent with the unchanged
 * on-duration, and state is updated only after the device call succeeds.
 */
package app.obmetix.ui

import app.device.model.SensorTarget
import app.ui.reducer.SensorStateReducer
import app.ui.state.ValueStateReducer
import com.selravik.system2.domain.model.device.MotionSensor
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.SunsetSunrise
import kotlinx.coroutines.CoroutineScope

class ApplyMotionMode(
    private val viewModel: MotionSensorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sensor = viewModel.currentState().motionSensor ?: return
        // Wraps the current mode so it can be restored later: a Scheduled s becomes
        // AlwaysActive(s). An existing AlwaysActive is reused as it is, keeping the mode it
        // stores.
        val mode = (sensor.mode as? AlwaysActive) ?: AlwaysActive(sensor.mode)
        val target = SensorTarget(sensor)
        val result = viewModel.durationUseCases.setLevel(sensor.onDuration, target, mode)
        if (result.isSuccess) {
            viewModel.updateState(ValueStateReducer(mode, 21))
        } else {
            viewModel.updateState(SensorStateReducer(11))
        }
    }
}
