package app.scene.shortcut

import app.device.flow.RepositoryAccessor
import app.flow2.ScenesRepositoryHolder
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// The sources ShortcutWidgetSetup combines into the shortcut widget's scene cards (HomeStateLambda kind 4 reads the
// first as the hub's scenes, List<SceneDTO>, the second as the home's devices).

/** The scene repository the holder keeps. */
internal val ScenesRepositoryHolder.repository: app.devices5.SceneRepository get() = scenesRepository

/** The hub's scenes each time they change (the repository's scene flow). */
internal val app.devices5.SceneRepository.allVisibleZones: Flow<*> get() = sceneFlow

/** The home's devices each time they change. */
internal fun RepositoryAccessor.devices(): Flow<List<Device>> = getDeviceStates()

/** collectLatest with the cards handler: each combined value is the built list of scene cards. */
@Suppress("UNCHECKED_CAST")
internal suspend fun Flow<Any?>.collectLatest(action: ShortcutSceneCardsLambda) =
    collectLatest { cards -> action(cards as List<SceneCard>) }
