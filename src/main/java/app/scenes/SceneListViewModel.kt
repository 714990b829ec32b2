package app.scenes

import app.base.BaseViewModel
import app.hub2.SceneBackAction
import app.hub2.SceneCloseAction
import app.hub2.SceneDoneAction
import app.hub2.SceneEvent2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The scenes the scene list step shows, by name. */
data class SceneListState(val sceneNames: List<String> = emptyList())

/**
 * The scene list destination (app.dashboard.ScreenContent, kind 14): its scenes and the events HubEventHandler
 * kind 11 routes: close, back and done (each leaves the flow).
 */
class SceneListViewModel : BaseViewModel<SceneListState, SceneEvent2>() {
    @JvmField
    val uiState = MutableStateFlow(SceneListState())
    override val state: StateFlow<SceneListState> get() = uiState

    fun onClose() = sendEvent(SceneCloseAction)
    fun onBack() = sendEvent(SceneBackAction)
    fun onDone() = sendEvent(SceneDoneAction)
}
