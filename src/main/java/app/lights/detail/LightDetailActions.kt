package app.lights.detail

import kotlinx.coroutines.flow.StateFlow

/** What the outlet screen reads and calls on its view model. */
interface LightDetailActions {
    fun getUiState(): StateFlow<State>

    fun onAbout()

    fun onBackPressed()

    fun onClose()

    fun onDismiss()

    fun onNoop()

    fun onRefresh()

    fun onSceneEdit()

    fun onSceneSelected()

    fun resetInsights()

    fun loadScenes()
}
