/*
 * Builds a mapper over DataState that copies one field of a WakeupScene from the
 * DeviceConfigViewModel's SceneState, leaving every other scene kind as the same instance.
 */
package app.scenes4

import app.trigger.ui.SceneState
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

// Scene-update functions selected by index; only wakeup scenes are changed, using a value of the current state.
class SceneUpdateLambda(val viewModel: DeviceConfigViewModel, val op: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // op 0 copies selectedTime into wakeupTime; every other op value, not only 1, copies
        // weekdays into days.
        when (op) {
            0 -> {
                // A p1 that is not a DataState fails this cast with ClassCastException.
                val it: DataState = p1 as DataState
                return when (it) {
                    is UserScene -> it
                    is WakeupScene -> {
                        // The view model's state is read each time invoke runs, not when the
                        // lambda is built, so it takes the latest selection.
                        it.copy(wakeupTime = (viewModel.state as SceneState).selectedTime)
                    }
                    is OpenAndCloseSensorScene -> it
                    is WaterLeakSensorScene -> it
                }
            }
            else -> {
                val it: DataState = p1 as DataState
                return when (it) {
                    is UserScene -> it
                    is WakeupScene -> {
                        it.copy(days = (viewModel.state as SceneState).weekdays)
                    }
                    is OpenAndCloseSensorScene -> it
                    is WaterLeakSensorScene -> it
                }
            }
        }
    }
}
