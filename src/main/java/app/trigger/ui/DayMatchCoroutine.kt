/*
 * Handles each scene the repository emits. For a user scene, it looks for the one time trigger
 * whose id equals the view model's scene name, and if there is one it pushes a ScreenLambda state
 * update. Every other scene type is ignored.
 */
package app.trigger.ui

import app.scene.trigger.TimeTrigger
import app.ui.compose3.ScreenLambda
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

internal class DayMatchCoroutine(private val viewModel: WakeupViewModel) {
    operator fun invoke(it: DataState) {
        when (it) {
            is UserScene -> {
                // singleOrNull gives null when no trigger matches or when more than one does, so
                // duplicate ids skip the update just as a miss does.
                val timeTrigger = it.triggers
                    .filterIsInstance<TimeTrigger>()
                    .filter { trigger -> trigger.id == viewModel.sceneName }
                    .singleOrNull()

                if (timeTrigger != null) {
                    viewModel.updateState(ScreenLambda(viewModel, it, timeTrigger, 22))
                }
            }
            is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> {
                // nothing to apply for these states
            }
        }
    }
}
