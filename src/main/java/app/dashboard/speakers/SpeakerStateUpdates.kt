package app.dashboard.speakers

import kotlinx.coroutines.flow.update
import speakerselection.SpeakerSelectionState

/**
 * Applies [reducer] (a lambda or one of the selection's reducer objects) to the speaker selection
 * state; mvi.BaseViewModel names no state type, so the update is typed here.
 */
internal fun SpeakerSelectionViewModel.updateState(reducer: (SpeakerSelectionState) -> SpeakerSelectionState) {
    uiState.update(reducer)
}

/**
 * Applies one combined (scene, speakers) value of the initial load to the state: the
 * SensorEventUpdate step (the scene's speaker actions for the view model's event type).
 */
internal suspend fun applyLoadedData(viewModel: SpeakerSelectionViewModel, sceneAndSpeakers: Any?) {
    @Suppress("UNCHECKED_CAST")
    (SensorEventUpdate(viewModel, null) as suspend (Any?) -> Unit)(sceneAndSpeakers)
}

/** Plays the preview clip on a selected speaker when it is reachable (OpenActionCollector). */
internal suspend fun openActionCollector(selection: Pair<*, *>, viewModel: SpeakerSelectionViewModel) {
    @Suppress("UNCHECKED_CAST")
    (OpenActionCollector(selection, viewModel, null) as suspend (Any?) -> Unit)(null)
}
