/*
 * Builds the replacement for a scene during save: a UserScene gets a new SunsetSunriseEndTrigger
 * from the view model's current UI state. The state is read when invoke runs, not when the handler
 * is built, so picks made after registration are still used.
 */
package app.soltetor

import app.scene.trigger.SunsetSunriseEndTrigger
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

/**
 * Applies the selected daylight end trigger to user scenes; other scene kinds pass through unchanged.
 */
class DaylightEndChangeHandler(
    private val viewModel: SolteTorViewModel,
) : Function1<DataState, DataState> {

    override fun invoke(scene: DataState): DataState {
        return when (scene) {
            is UserScene -> {
                // A null type or offset in the UI state falls back to the view model's default,
                // Sunrise or Now, so an untouched picker still yields a full trigger.
                val trigger = SunsetSunriseEndTrigger(
                    sunsetSunriseTriggerType = viewModel.uiState.value.daylightType ?: viewModel.defaultType,
                    sunsetSunriseOffset = viewModel.uiState.value.offset ?: viewModel.defaultOffset
                )
                scene.copy(endTrigger = trigger)
            }

            is WakeupScene,
            is OpenAndCloseSensorScene,
            is WaterLeakSensorScene -> scene
        }
    }
}
