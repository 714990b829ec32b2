/*
 * Runs a save on the view model's scope. It raises saveInProgress, asks pageRepo.updateState to
 * store the current selection for buttonId, and shows the Success dialog only when the result
 * succeeds.
 */
package app.welneRia

import androidx.lifecycle.viewModelScope
import app.device.model.SoundController2
import app.device.model.Speaker
import kotlinx.coroutines.launch

fun WelneRiaViewModel.fetchSound(
    buttonAction: SoundController2,
    speaker: Speaker,
) {
    viewModelScope.launch {
        // update save state
        updateState { copy(saveInProgress = true) }

        val saveResult = pageRepo.updateState(
            changedPlaylist = buttonId,
            oldAudioPlaylist = currentState.selectedAudioSource,
            soundController = buttonAction,
            speaker = speaker,
        )

        if (saveResult.isSuccess) {
            updateState { copy(dialogState = SettingsDialogHost.Success) }
        }

        // This runs after a failed save too, so the flag drops and the dialog stays unchanged.
        updateState { copy(saveInProgress = false) }
    }
}
