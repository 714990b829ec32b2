package app.home3

import bridge.LegacyHomeRepoBridge
import app.continuation.HubSessionManager
import app.talvonex.RoomMapper
import app.flow3.LegacyHubMapper
import app.rooms.model.Room
import app.services.AppServices
import app.ui2.IconUtils2
import com.selravik.system2.data.model.dto.room.RoomDTO
import home.profile.HubConfigData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Draft rooms are updated only after the edit call returns; if that call throws, they stay
 * unchanged.
 */
class RoomUploader(
    private val hubConnection: HubSessionManager,
    val roomMapper: RoomMapper,
    val draftRooms: DraftRoomStore,
    val legacyHomeRepoBridge: LegacyHomeRepoBridge,
    private val legacyHubStorageBridge: LegacyHubMapper,
    private val scopes: AppServices,
) {
    val roomState = MutableStateFlow<List<Room>?>(null)

    /**
     * Uploads/updates a Room object to the hub API, then applies it to the draft rooms.
     */
    suspend fun uploadRoom(room: Room) {
        // 1. Map domain model to DTO
        val iconDto = with(IconUtils2) { room.icon.getIconKey() }.toString()
        val colorDto = room.color.colorId

        val roomDto = RoomDTO(room.id, room.name, iconDto, colorDto)

        // 2. Reconnect to the active hub when there is no live connection

        val hereAlready =hubConnection.api == null || hubConnection.socket?.connected?.get() != true
        // A missing API, or a socket that is absent or not confirmed connected, forces a reconnect
        // before the edit call.
        if(hereAlready){
            // The first converted legacy hub is treated as the active one; the cast throws if that
            // entry is not a HubConfigData.
            val activeHubConfig=legacyHubStorageBridge.convertLegacyHubs().first() as HubConfigData
            hubConnection.reconnect(
                activeHubConfig
            )
        }

        // 3. Execute API Call
        hubConnection.executeWithTokenRetry (
            call = { api ->
                RoomCreator(roomDto)(api)
            }
        )

        // 4. Update local state
        draftRooms.update { _ ->  room }
    }

    /** The hub's rooms as the app models them (the rooms a new home already has). */
    suspend fun loadRooms(): List<Room> =
        hubConnection.executeWithTokenRetry { api -> api.home().rooms }.map(roomMapper::toRoom)

    /** "Launch Rooms Repo subscriptions": the scene-apply forwarder on the app scope. */
    fun launchUI(): Job = scopes.scope.launch(block = FlowForwarder(this))
}
