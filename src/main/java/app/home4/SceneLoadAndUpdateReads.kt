package app.home4

import app.device.flow.RepositoryAccessor
import app.devices5.SceneRepository
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The scene options screen's loading (SceneLoadAndUpdate, which SceneOptionsFragment's loadScene runs) under the
// names it reads.

/** The scene [sceneId] as the hub's scene list holds it, again on every change of the list; null once it is gone. */
internal fun SceneRepository.observeScene(sceneId: String): Flow<SceneDTO?> =
    (sceneFlow as StateFlow<List<*>>).map { scenes -> scenes.filterIsInstance<SceneDTO>().firstOrNull { it.id == sceneId } }

/** The home's devices, again on every change. */
internal fun RepositoryAccessor.observeDevices(): Flow<List<Device>> = getDeviceStates()
