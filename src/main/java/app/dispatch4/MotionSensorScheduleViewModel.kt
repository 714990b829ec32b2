package app.dispatch4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.device.command.DeviceCommandHandler
import app.device.flow.IdFilterCollector
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.TurnOffTime
import app.device.model.TurnOnTime
import app.scenes4.StateUpdateLambda
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The motion sensor schedule screen ("motion_sensor_id" from its route): follows the sensor
 * (MotionSensorCoroutine; a sensor that is gone sends BackNavigation), lets the start and end time
 * be picked, and saves them as the sensor's schedule mode (SaveScheduleCoroutine).
 */
class MotionSensorScheduleViewModel(
    val motionSensorRepository: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ScheduleState, Any>() {

    override val state: StateFlow<ScheduleState> = MutableStateFlow(ScheduleState())

    private val motionSensorId: String = savedStateHandle.get<String>("motion_sensor_id").orEmpty()

    /** The mode the sensor had when first loaded (then as last saved): Done is enabled on a change. */
    @JvmField
    var lastSchedule: ControlMode? = null

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val onSensor = MotionSensorCoroutine(this, this@MotionSensorScheduleViewModel, null) as suspend (Any?) -> Unit
            // IdFilterCollector kind 28: the motion sensor with this id, or null once it is gone.
            flow<Any?> { motionSensorRepository.repository.updates.collect(IdFilterCollector(this, motionSensorId, 28)) }
                .collectLatest { sensor -> onSensor(sensor) }
        }
    }

    /** One-off effects of the screen (BackNavigation) go to its event handler. */
    fun emitEffect(effect: Any) = sendEvent(effect)

    /** The same as [emitEffect], under the name the screen's actions call it by. */
    fun dispatch(effect: Any) = sendEvent(effect)

    /** The start time picker's choice: shown, the picker closed and Done enabled on a change. */
    fun selectStartTime(time: LocalTime) = updateState {
        val start = time.format(TIME_FORMAT)
        copy(startTime = start, dialogState = ScreenState2.pausedState, isDoneButtonEnabled = changed(start, endTime))
    }

    /** The end time picker's choice, as [selectStartTime]. */
    fun selectEndTime(time: LocalTime) = updateState {
        val end = time.format(TIME_FORMAT)
        copy(endTime = end, dialogState = ScreenState2.pausedState, isDoneButtonEnabled = changed(startTime, end))
    }

    /** Closes a picker or the error without a change (StateUpdateLambda 5). */
    fun switchToDoneState() = updateState(StateUpdateLambda(5))

    /** Closes the saved dialog (StateUpdateLambda 5). */
    fun dismissDialog() = updateState(StateUpdateLambda(5))

    /** Done: saves the picked times (ActionFunctionAdapter kind 10). */
    fun onDone() {
        val sensor = currentState().motionSensor ?: return
        updateState(StateUpdateLambda(8))
        viewModelScope.launch(block = SaveScheduleCoroutine(this, sensor, null))
    }

    private fun changed(start: String, end: String): Boolean =
        Scheduled(TurnOnTime(start), TurnOffTime(end)) != lastSchedule

    private companion object {
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
