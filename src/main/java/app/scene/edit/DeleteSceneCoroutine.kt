/*
 * Deletes the current scene via the repository; on failure it only logs, on success it sends
 * NavigateBackEvent.
 */
package app.scene.edit

import app.logging.Log2

internal suspend fun deleteScene(viewModel: EditSceneViewModel) {
    val sceneId: String? = (viewModel.currentState() as EditState).sceneId
    if (
        viewModel.repository.deleteScene(sceneId!!).isFailure
    ) {
        Log2.error("Failed to delete scene")
    } else {
        viewModel.sendEvent(NavigateBackEvent)
    }
}
