package app.hub

import app.devices5.HubRepository
import com.selravik.system2.data.model.dto.scene.SceneDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The hub's scenes for the shortcut button's configuration (ShortcutButtonConfigViewModel): [store] follows the
 * scenes of the home the hub last sent (none until it has).
 */
class SceneManager(hubRepository: HubRepository) {
    val store = SceneStoreState(hubRepository)

    /** The scenes of the hub's home state, as they change. */
    class SceneStoreState(hubRepository: HubRepository) {
        val scenes: Flow<List<SceneDTO>> = hubRepository.legacyHomeState.map { it?.scenes.orEmpty() }
    }
}
