package app.rooms.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.ui2.RoomCardModel
import app.devices.ui2.RoomWithDevicesSimpleDeviceCardModel
import app.devices5.DeviceRepository
import app.devices5.RoomOrderManager
import app.dialog.ManageRoomNavigator
import app.hub.onboarding.ActionCollector
import app.navigation.args.DeviceIconMapper
import app.roomdevices.RoomDevicesTransferAvailability
import app.roomdevices.RoomWithDevices
import app.rooms.state.RoomDevicesSummaryUiState
import app.ui2.IconUtils2
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The room summary screen of the manage-room flow (route roomSummary/{roomId}): the room with its
 * devices, whether devices can be moved into it or out of it, and the moving of its devices to
 * another room ([resourceStatusFlow]; on success the flow shows its success screen).
 */
class RoomDetailViewModel2(
    savedStateHandle: SavedStateHandle,
    val roomsRepository: RoomOrderManager,
    val devicesRepository: DeviceRepository,
) : ViewModel() {

    /** The room shown; an empty id when the route has none. */
    val roomId: String = savedStateHandle.get<String>("roomId").orEmpty()

    val mutableRoomUiState = MutableStateFlow(RoomDevicesSummaryUiState(roomId = roomId))
    val roomUiState: StateFlow<RoomDevicesSummaryUiState> get() = mutableRoomUiState

    /** The moving of the room's devices to another room (AssignDeviceCoroutine). */
    val resourceStatus = MutableStateFlow<ResourceStatus<*>>(ResourceStatus.UnExecuted<Unit>())
    val resourceStatusFlow: StateFlow<ResourceStatus<*>> get() = resourceStatus

    /** Every room with its devices, as last loaded. */
    var rooms: List<RoomWithDevices> = emptyList()
        private set

    val mapper = RoomCardMapper
    val roomDetailsUseCase = RoomTransfers(this)

    init {
        // The rooms collector (ActionCollector's rooms-with-devices kind) fills the screen's state.
        viewModelScope.launch {
            roomsWithDevices()
                .onEach { rooms = it }
                .collect(ActionCollector<List<RoomWithDevices>>(this@RoomDetailViewModel2, 29))
        }
    }

    /** The hub's rooms in their order, each with the devices placed in it. */
    private fun roomsWithDevices(): Flow<List<RoomWithDevices>> =
        combine(roomsRepository.getRooms(), devicesRepository.devicesFlow) { rooms, devices ->
            rooms.map { room -> RoomWithDevices(room, devices.filter { it.room?.id == room.id }) }
        }

    /** A finished move shows the flow's success screen; a failed one lets the button be pressed again. */
    fun onResourceStatusChanged(navigator: ManageRoomNavigator, status: ResourceStatus<*>) {
        when (status) {
            is ResourceStatus.Success -> navigator.showSuccess()
            is ResourceStatus.Error -> mutableRoomUiState.value = mutableRoomUiState.value.copy(isButtonLoading = false)
            else -> Unit
        }
    }
}

/** Builds the room card the summary screen shows from a room and its devices. */
object RoomCardMapper {
    fun map(room: RoomWithDevices): RoomCardModel = RoomCardModel(
        roomColorRes = DeviceIconMapper.colorResFromName(room.room.color),
        roomIconRes = IconUtils2.getIconResId(IconUtils2.parseRoomIcon(room.room.icon)),
        roomName = room.room.name,
        containsOfflineDevices = room.devices.any { !it.isReachable },
        devices = ArrayList(
            room.devices.map { device ->
                RoomWithDevicesSimpleDeviceCardModel(DeviceIconMapper.iconForDevice(device), device.displayName, device.isReachable)
            },
        ),
        onlyDeviceInRoom = room.devices.singleOrNull(),
    )
}

/** Whether devices can be moved out of a room (it has some) and into it (another room has some). */
class RoomTransfers(private val viewModel: RoomDetailViewModel2) {
    fun transferAvailability(roomId: String): RoomDevicesTransferAvailability {
        val rooms = viewModel.rooms
        val canTransferOut = rooms.any { it.room.id == roomId && it.devices.isNotEmpty() }
        val canTransferIn = rooms.any { it.room.id != roomId && it.devices.isNotEmpty() }
        return RoomDevicesTransferAvailability(canTransferOut, canTransferIn)
    }
}
