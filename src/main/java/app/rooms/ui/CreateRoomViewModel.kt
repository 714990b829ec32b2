package app.rooms.ui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.CreateRoomFlowEvent
import app.device.AdapterHolder
import app.device.flow.HomeStateSource
import app.devices.edit.DeviceEditParams
import app.devices.edit.EditStateHolder
import app.devices5.RoomOrderManager
import app.rooms.state.CreateEditRoomUiState
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.CreateRoom.CreateRoomFlowEvent.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the create/edit room activity (CreateEditRoomActivity and its colour screen): the
 * activity hands it the edit params, it keeps the room being edited in [uiState] and saves it, on the
 * hub (createRoomCoroutine, saveRoomCoroutine) or among the rooms kept while devices are added.
 */
class CreateRoomViewModel(
    @JvmField val roomRepository: RoomEditParamsSource,
    val settingsUseCase: RoomEditParamsSource,
    val devicesUseCase: HubRoomsSource,
    val roomsUseCase: HubRoomsSource,
    val deviceRepository: AdapterHolder,
    val eventTracker: HomeStateSource,
    val analytics: Analytics,
) : ViewModel() {

    /** The state as last published; changed first and then published through [mutableUiState]. */
    @JvmField
    var currentUiState = CreateEditRoomUiState()

    @JvmField
    val mutableUiState = MutableStateFlow(currentUiState)

    /** The state, as the screens collect it (the fragments' collectFlow takes the mutable flow). */
    val uiState: MutableStateFlow<CreateEditRoomUiState> get() = mutableUiState

    init {
        // A room screen's own view model (the colour screen's) starts from the edit the flow holds.
        viewModelScope.launch { (CreateRoomStateUpdater(this@CreateRoomViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
    }

    /** Hands the screen's edit params on to the room screens, then copies them into the state. */
    fun submitRoomAction(params: DeviceEditParams) {
        viewModelScope.launch {
            roomEmitCoroutine(this@CreateRoomViewModel, params)
            (CreateRoomStateUpdater(this@CreateRoomViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /** Reports the create-room flow's step to analytics. */
    fun logFlowState(state: State) = registerHandler(analytics, CreateRoomFlowEvent(state))

    /** [logFlowState], under the name the colour screen's state collector calls. */
    fun trackFlowState(state: State) = logFlowState(state)
}

/** Where the room screens hand each other their edit params (the shared [EditStateHolder]). */
class RoomEditParamsSource(@JvmField val editStateHolder: EditStateHolder) {
    val holder: EditStateHolder get() = editStateHolder
}

/** The hub's rooms, which the room screens create and update rooms through. */
class HubRoomsSource(val roomsRepository: RoomOrderManager) {
    val payload: RoomOrderManager get() = roomsRepository
}
