package app.dispatch4

import app.action.SingleDeviceAction
import app.device.model.MotionSensor
import app.device.model.Scheduled
import app.device.model.TurnOffTime
import app.device.model.TurnOnTime
import app.scenes4.StateUpdateLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The schedule screen's save (ActionFunctionAdapter kind 10): writes the picked times to [sensor]
 * as its schedule mode, keeping its on duration, then shows the saved dialog (StateUpdateLambda 10)
 * or the error (9). The launch passes the compiled block's continuation slot, always null.
 */
class SaveScheduleCoroutine(
    private val viewModel: MotionSensorScheduleViewModel,
    private val sensor: MotionSensor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.currentState()
        val schedule = Scheduled(TurnOnTime(state.startTime), TurnOffTime(state.endTime))
        val result = viewModel.motionSensorRepository.setLevel(sensor.onDuration, SingleDeviceAction(sensor), schedule)
        if (result.isFailure) {
            Timber.e(result.exceptionOrNull(), "Unable to save the motion sensor schedule")
            viewModel.updateState(StateUpdateLambda(9))
        } else {
            viewModel.lastSchedule = schedule
            viewModel.updateState(StateUpdateLambda(10))
        }
    }
}
