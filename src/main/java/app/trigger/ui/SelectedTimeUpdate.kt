/*
 * Reducer that sets the chosen time and hides any open dialog in a single copy; setSelectedTime
 * uses it.
 */
package app.trigger.ui

import java.time.LocalTime

internal class SelectedTimeUpdate(private val time: LocalTime) : (SceneState) -> SceneState {
    override fun invoke(state: SceneState): SceneState {
        return state.copy(selectedTime = time, dialogState = SettingsDialogHost.HIDDEN)
    }
}
