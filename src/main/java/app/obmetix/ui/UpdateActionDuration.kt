/*
 * Sends a new on-duration for the loaded sensor while keeping its current mode. The chosen
 * duration is recorded in state only when setLevel succeeds.
 */
package app.obmetix.ui

import app.device.model.SensorTarget
import app.ui.reducer.SensorStateReducer
import app.ui.state.ValueStateReducer
import com.selravik.system2.domain.model.device.RemoteActionDuration
import kotlinx.coroutines.CoroutineScope

class UpdateActionDuration(
    private val viewModel: MotionSensorViewModel,
    private val duration: RemoteActionDuration
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sensor = viewModel.currentState().motionSensor ?: return
        val target = SensorTarget(sensor)
        // setLevel takes seconds, so the picked duration is converted before the call.
        val seconds = duration.seconds
        val result = viewModel.durationUseCases.setLevel(seconds, target, sensor.mode)
        if (result.isSuccess) {
            viewModel.updateState(ValueStateReducer(duration, 22))
        } else {
            viewModel.updateState(SensorStateReducer(14))
        }
    }
}
