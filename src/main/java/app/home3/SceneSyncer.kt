package app.home3

import app.services.AppServices
import app.talvonex.DeviceSceneMapper
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.event.SceneCreatedEventDTO
import com.selravik.system2.data.model.socket.event.SceneDeletedEventDTO
import com.selravik.system2.data.model.socket.event.SceneUpdatedEventDTO
import app.roomdevices.RoomWithDevices
import app.scenes4.DataOrFlow
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import scene.BasicSceneId
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.OpenCloseSensorId
import scene.SceneIdentifier

/**
 * Keeps the hub's scenes in step with the app's scene models: every home the hub sends and every
 * scene event of its socket update [scenesState]; saving, activating and deactivating a model go
 * to the hub through the legacy home bridge. The Application holds it, so the sync runs from the
 * start on the app scope.
 */
class SceneSyncer(
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
    private val shortcutSceneManager: ShortcutSceneManager,
    private val sceneMapper: DeviceSceneMapper,
    private val scopes: AppServices,
) {
    /** The hub's scenes by id, in the order the hub sent them. */
    private val hubScenes = LinkedHashMap<String, SceneDTO>()

    private val mutableScenesState = MutableStateFlow<List<DataState>>(emptyList())

    /** The hub's scenes as the app's scene models. */
    val scenesState: StateFlow<List<DataState>> = mutableScenesState

    /** The last home the hub sent (null until one came, and after a reset). */
    private val homeState = MutableStateFlow<LegacyHomeDTO?>(null)

    /**
     * The home's rooms, each with its devices, as the hub's homes come (the scene device selection's source). With
     * [withoutRoom] the devices in none of the rooms follow in a room "null_room_id", which the selection matches
     * but does not show as a room.
     */
    fun observeDevices(withoutRoom: Boolean): Flow<DataOrFlow<List<RoomWithDevices>>> = homeState.filterNotNull().map { home ->
        val devices = home.devices.map { Device(it) }
        val rooms = home.rooms.map { room -> RoomWithDevices(room, devices.filter { it.room?.id == room.id }) }
        val roomless = devices.filter { device -> rooms.none { it.room.id == device.room?.id } }
        DataOrFlow.ActualData(if (withoutRoom) rooms + RoomWithDevices(RoomDTO("null_room_id", icon = null, color = null), roomless) else rooms)
    }

    /** The home's device models the scenes are mapped over (the sensor push settings read a sensor's model here). */
    val deviceModels get() = shortcutSceneManager.devices

    init {
        legacyHomeRepoBridge.musicRepository.delegate.collect(
            scopes.scope, ::processHomeResponse, ::reset, ::processWebsocketEvent
        )
        // A scene's devices are the home's device models, so the scenes are mapped again as those change.
        scopes.scope.launch { shortcutSceneManager.devices.collect { synchronized(this@SceneSyncer) { publish() } } }
    }

    /**
     * Updates each of the model's hub scenes the hub already has and creates the others (a new
     * model, or the missing half of an open/close pair). The result holds the model's id as saved.
     */
    suspend fun saveScene(scene: DataState): Result<SceneIdentifier?> = runCatching {
        val specifications = sceneMapper.toSpecifications(scene)
        for (specification in specifications) {
            if (synchronized(this) { hubScenes.containsKey(specification.id) }) {
                legacyHomeRepoBridge.updateScene(specification)
            } else {
                legacyHomeRepoBridge.createScene(specification)
            }
        }
        val ids = specifications.map { it.id }
        when (scene) {
            is OpenAndCloseSensorScene -> OpenCloseSensorId(ids.getOrNull(0), ids.getOrNull(1))
            else -> ids.firstOrNull()?.let(::BasicSceneId)
        }
    }

    /** Removes the hub scene with this id; the hub's scene-deleted event then drops it from [scenesState]. */
    suspend fun delete(sceneId: String) = legacyHomeRepoBridge.removeScene(sceneId)

    suspend fun activateScene(scene: DataState): Result<Unit> = runCatching {
        hubSceneIds(scene.id).forEach { legacyHomeRepoBridge.triggerScene(it) }
    }

    suspend fun deactivateScene(scene: DataState): Result<Unit> = runCatching {
        hubSceneIds(scene.id).forEach { legacyHomeRepoBridge.undoScene(it) }
    }

    private fun hubSceneIds(id: SceneIdentifier?): List<String> = when (id) {
        is BasicSceneId -> listOf(id.id)
        is OpenCloseSensorId -> listOfNotNull(id.openId, id.closeId)
        null -> emptyList()
    }

    @Synchronized
    private fun processHomeResponse(home: LegacyHomeDTO) {
        homeState.value = home
        hubScenes.clear()
        home.scenes.orEmpty().forEach { hubScenes[it.id] = it }
        publish()
    }

    @Synchronized
    private fun reset() {
        homeState.value = null
        hubScenes.clear()
        publish()
    }

    /** Only scene events change the scenes; the rest belong to other collectors. */
    @Synchronized
    private fun processWebsocketEvent(event: SocketEvent) {
        when (event) {
            is SceneCreatedEventDTO -> hubScenes[event.data.id] = event.data
            is SceneUpdatedEventDTO -> hubScenes[event.data.id] = event.data
            is SceneDeletedEventDTO -> hubScenes.remove(event.data.id)
            else -> return
        }
        publish()
    }

    private fun publish() {
        mutableScenesState.value = sceneMapper.toScenes(hubScenes.values.toList())
    }
}
