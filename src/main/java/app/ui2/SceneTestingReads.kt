package app.ui2

import app.navigation.destinations.SceneTriggerViewModel
import app.navigation.destinations.SceneView
import app.navigation.destinations.TestSceneDialogDestination
import kotlinx.coroutines.flow.update

/**
 * Starts the scene test (TestingScreen's footer button): the trigger screen's state shows the test notice for the
 * scene (TestSceneDialogDestination with the scene's name), until stopTesting closes it, and the view's showLoading
 * runs the scene on the hub (its undo follows after 15 s, or when the notice closes).
 * SceneTriggerViewModel is the one SceneView.
 */
fun SceneView.startTesting() {
    if (this is SceneTriggerViewModel) {
        uiState.update { it.copy(dialogState = TestSceneDialogDestination(it.sceneName)) }
        showLoading()
    }
}
