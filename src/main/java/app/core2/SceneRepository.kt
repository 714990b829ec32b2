package app.core2

import app.devices5.HubRepository
import app.flow2.SceneTrigger
import com.selravik.system2.legacy_core.network.model.HubConfig
import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The scenes as the home screens read them (the scenes tab's HomeScenesViewModel, the home view
 * model, the shortcut view model), over the hub's scene repository: the scenes it holds
 * ([localStore]), the hub's events that change them ([remoteSource]), and running one.
 */
class SceneRepository(private val scenes: app.devices5.SceneRepository) {

    val localStore = SceneStore(scenes)

    val remoteSource = SceneUpdates(scenes.homeRepository)

    /** The hubs the scenes can come from: the known hubs, most recently connected first. */
    fun hubs(): List<HubConfig> = scenes.homeRepository.corePreferences.getHubsOrderedByConnectionTime()

    /** Runs the scene on the hub: one status once the hub took it (or failed). */
    fun activateScene(sceneId: String) = SceneTrigger(scenes).triggerScene(sceneId)
}

/** The scenes the hub's scene repository holds, as it last published them. */
class SceneStore(scenes: app.devices5.SceneRepository) {
    val state: StateFlow<*> = scenes.sceneFlow
}

/** The hub's events as they arrive (scene changes among them). */
class SceneUpdates(hub: HubRepository) {
    val updates: StateFlow<SocketEvent?> = hub.socketEventState
}
