/*
 * Triggers a scene, waits for its flow to finish, then schedules a delayed undo for that scene
 * using its allowed undo duration.
 */
package app.dashboard.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class SceneUndoJob(val viewModel: HomeScenesViewModel, val sceneId: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.sceneActions.triggerScene(sceneId).collect()

        // The lookup uses the state as it is after triggering. If no card in filteredScenes
        // matches the id, or the card has no scene, no undo is scheduled.
        val sceneCard = viewModel.mutableUiState.value.filteredScenes.firstOrNull { it.id == sceneId }
        val sceneDTO = sceneCard?.scene
        if (sceneDTO != null) {
            viewModel.undoManager.scheduleDelayed(sceneDTO.id, sceneDTO.undoAllowedDurationSeconds)
        }
    }
}
