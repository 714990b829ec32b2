package sceneflows

import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The scenes tab's chosen scene filter (HomeScenesViewModel's sceneSource and sceneRegistry; the
 * tab's sync job combines it with the scenes): all scenes until another filter is chosen.
 */
class SceneFilterHolder {

    private val state = MutableStateFlow(SceneFilter.ALL)

    fun getStateFlow(): StateFlow<SceneFilter> = state

    fun select(filter: SceneFilter) {
        state.value = filter
    }
}
