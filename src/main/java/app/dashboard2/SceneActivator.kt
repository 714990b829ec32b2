/*
 * Activates a scene and waits for its flow to complete. It then looks the scene up in the current
 * UI state and, only if found, triggers groupCommands with its undo window.
 */
package app.dashboard2

import kotlinx.coroutines.flow.collect

class SceneActivator(
    private val viewModel: DashboardViewModel,
    private val sceneId: String,
) {
    suspend operator fun invoke() {
        viewModel.sceneRepository.activateScene(sceneId).collect()
        val sceneList = viewModel.uiState.value.sceneList
        val matchingScene = sceneList.firstOrNull { it.id == sceneId }
        if (matchingScene != null) {
            viewModel.groupCommands.triggerScene(matchingScene.id, matchingScene.undoAllowedDurationSeconds)
        }
    }
}
