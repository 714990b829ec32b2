package app.devices5

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One load of the hub's scenes, as the home scenes manager (ObserveScenes) publishes it. */
class Loaded<out T>(val item: T)

/**
 * The scene repository's loaded scenes (its [SceneRepository.loadingFlow]: the user and wake-up scenes of each
 * home response or scene event) as scene specifications, each list one [Loaded].
 */
@Suppress("UNCHECKED_CAST")
val SceneRepository.loadedScenes: Flow<Loaded<List<SceneSpecificationDTO>>>
    get() = (loadingFlow as Flow<List<SceneDTO>>).map { scenes ->
        Loaded(scenes.map { SceneSpecificationDTO(it.id, it.info, it.type, it.actions, it.commands, it.triggers, it.undoAllowedDurationSeconds) })
    }

/** The scene's id, as the home scenes manager keys its scheduled removals. */
val SceneSpecificationDTO.sceneId: String get() = id
