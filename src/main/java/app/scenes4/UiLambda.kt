package app.scenes4

import androidx.lifecycle.viewModelScope
import app.dashboard.speakers.SensorEventActionFactory
import app.device.model.MotionSensor
import app.device.model.Scheduled
import app.dispatch4.ScheduleState
import app.rooms.ui.RoomDetailCoroutine
import app.rooms.ui.RoomDetailViewModel
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import kotlinx.coroutines.launch

/**
 * Small lambdas of several screens, chosen by [kind]; each casts [first] and [second] to what its
 * kind captures, so a pair that does not fit the kind throws ClassCastException.
 *
 * Called with no argument (kind 12): the delete-room dialog's confirmation, which deletes the room
 * [second] through the room view model [first], as its delete mode does.
 *
 * Called with one argument:
 * - kind 2: the motion sensor schedule's state with the sensor [first] loaded: its switch-on and
 *   switch-off times (from its Scheduled mode, else the sensor's default schedule) and loading done;
 * - every other kind (23): the creation callback of the sensor event action view model for the
 *   event type [second] (sensor id [first]; the view model reads it from its saved state), built
 *   from the factory handed in as SensorEventActionFactory kind 1 builds it.
 */
class UiLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any?, (Any?) -> Any? {

    override fun invoke(): Any? {
        val viewModel = first as RoomDetailViewModel
        viewModel.viewModelScope.launch(block = RoomDetailCoroutine(viewModel, second as String))
        return Unit
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            val sensor = first as MotionSensor
            val schedule = sensor.mode as? Scheduled ?: MotionSensor.defaultSchedule
            (p1 as ScheduleState).copy(
                motionSensor = sensor,
                startTime = schedule.onCondition.time,
                endTime = schedule.offCondition.time,
                isLoading = false,
            )
        }
        else -> SensorEventActionFactory(second as EventType, 1).invoke(p1 as Any)
    }
}
