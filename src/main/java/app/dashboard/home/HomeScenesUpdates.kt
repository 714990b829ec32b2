package app.dashboard.home

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The hub's scenes in the scenes tab's state (the sync job's kind 6): a card per scene (marked
 * while its undo window is open), the filters that match any scene, the cards the chosen filter
 * (the filter row's, uiState.currentFilter) shows, whether a wake-up scene exists, loading done.
 */
fun HomeScenesViewModel.showScenes(scenes: List<SceneDTO>) {
    val cards = sceneCards(scenes)
    val filters = SceneFilter.entries.filter { filter -> filter == SceneFilter.ALL || scenes.any { filter.matches(it) } }
    uiState.update { state ->
        state.copy(
            isLoading = false,
            allScenes = cards,
            filters = filters,
            filteredScenes = cards.filter { state.currentFilter.matches(it.scene) },
            hasWakeUpScene = scenes.any { it.type == SceneTypeDTO.WAKE_UP_SCENE },
        )
    }
}

/** A card per scene, marked while the scene's undo window is open (the scenes tab's list and its first load). */
internal fun sceneCards(scenes: List<SceneDTO>): List<SceneCard> {
    val now = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
    return scenes.map { scene ->
        val secondsSinceTrigger = now - scene.lastTriggeredAt.toEpochSecond(ZoneOffset.UTC)
        SceneCard(
            id = scene.id,
            icon = scene.info.icon,
            title = scene.info.name,
            selected = secondsSinceTrigger < scene.undoAllowedDurationSeconds,
            scene = scene,
            devicesInScene = null,
        )
    }
}

/**
 * Whether [scene] belongs under this filter: every scene under ALL; under APP_ONLY the scenes only
 * the app starts; under BUTTON, TIME and SUN the scenes with a shortcut-button, a time or a
 * sunrise/sunset trigger (as the filter row's FilterSelection picks them).
 */
private fun SceneFilter.matches(scene: SceneDTO?): Boolean {
    val types = scene?.triggers.orEmpty().map { it.type }
    return when (this) {
        SceneFilter.ALL -> true
        SceneFilter.APP_ONLY -> types.all { it == TriggerTypeDTO.APPLICATION }
        SceneFilter.BUTTON -> TriggerTypeDTO.CONTROLLER in types
        SceneFilter.TIME -> TriggerTypeDTO.TIME in types
        SceneFilter.SUN -> TriggerTypeDTO.SUNRISE_SUNSET in types
    }
}
