package app.ui.state

import app.device.model.ControlMode
import app.obmetix.ui.MotionSensorState
import com.selravik.system2.domain.model.device.RemoteActionDuration

/**
 * Stores a value the motion sensor accepted in its screen state, once the write succeeded: [kind]
 * 21 the activity mode (selectedActivityType), 22 the on-duration (selectedDurationMinutes).
 */
class ValueStateReducer(private val value: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val current = state as MotionSensorState
        return when (kind) {
            21 -> current.copy(selectedActivityType = value as ControlMode)
            else -> current.copy(selectedDurationMinutes = value as RemoteActionDuration)
        }
    }
}
