package app.scenes

import app.dashboard.home.DashboardActions
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import kotlinx.coroutines.flow.update

/**
 * A scene filter's selection by kind. Kind 26 is the scenes tab's filter row (ComposeScreenContent
 * case 3): the tab at the index handed in picks that filter of [filters], and the scene list shows
 * the scenes it matches.
 */
class FilterSelection(private val kind: Int, private val actions: DashboardActions, private val filters: List<*>) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (kind) {
            26 -> {
                val filter = filters.getOrNull(index) as SceneFilter? ?: return
                actions.viewModel.uiState.update { state ->
                    state.copy(
                        currentFilter = filter,
                        filteredScenes = state.allScenes.filter { card -> matches(card.scene, filter) },
                    )
                }
            }
            else -> throw IllegalArgumentException("Unknown filter selection kind $kind")
        }
    }

    /**
     * Whether [scene] belongs under [filter]: every scene under ALL; under APP_ONLY the scenes only
     * the app starts (no trigger but the app's); under BUTTON, TIME and SUN the scenes with a
     * shortcut-button, a time or a sunrise/sunset trigger.
     */
    private fun matches(scene: SceneDTO?, filter: SceneFilter): Boolean {
        val types = scene?.triggers.orEmpty().map { it.type }
        return when (filter) {
            SceneFilter.ALL -> true
            SceneFilter.APP_ONLY -> types.all { it == TriggerTypeDTO.APPLICATION }
            SceneFilter.BUTTON -> TriggerTypeDTO.CONTROLLER in types
            SceneFilter.TIME -> TriggerTypeDTO.TIME in types
            SceneFilter.SUN -> TriggerTypeDTO.SUNRISE_SUNSET in types
        }
    }
}
