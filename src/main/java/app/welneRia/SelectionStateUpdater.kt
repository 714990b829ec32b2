/*
 * Two state updaters, one for picking a source and one for flipping shuffle. Each stores the
 * region and enables Done when its id or sceneShuffled differs from initialAudioSource. Example:
 * same id, with sceneShuffled true against false, enables Done.
 */
package app.welneRia

import app.device.model.AudioSource2

fun WelneRiaViewModel.selectAudioSource(region: AudioSource2) {
    updateState {
        copy(
            selectedAudioSource = region,
            doneButtonEnabled = region.id != currentState.initialAudioSource?.id ||
                    (region.id == currentState.initialAudioSource?.id &&
                            region.sceneShuffled != currentState.initialAudioSource?.sceneShuffled)
        )
    }
}

fun WelneRiaViewModel.toggleShuffle(region: AudioSource2?) {
    updateState {
        copy(
            selectedAudioSource = region,
            shuffle = !currentState.shuffle,
            doneButtonEnabled = region?.id != currentState.initialAudioSource?.id ||
                    (region?.id == currentState.initialAudioSource?.id &&
                            region?.sceneShuffled != currentState.initialAudioSource?.sceneShuffled)
        )
    }
}
