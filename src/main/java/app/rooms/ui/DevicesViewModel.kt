/*
 * Holds one room's device-selection state and load status as StateFlows, and on creation starts
 * loading that room's devices using the roomId from SavedStateHandle. loadRoomDevices writes both
 * resourceStatus and roomDevicesState, and both flows already exist at that point because property
 * initializers run before this init block, in declaration order.
 */
package app.rooms.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.ConstraintLinker
import app.device.flow.RoomItemsSource
import app.roomdevices.RoomsRepositoryHolder
import app.rooms.state.SingleRoomDevicesSelectionState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DevicesViewModel(
    savedStateHandle: SavedStateHandle,
    val dataSource: ConstraintLinker,
    val roomRepository: RoomsRepositoryHolder,
    val deviceUseCase: RoomItemsSource
) : ViewModel() {

    val messages = MutableLiveData<Any>()

    // StateFlow declaration
    val resourceStatus: MutableStateFlow<ResourceStatus<*>> = MutableStateFlow(
        ResourceStatus.UnExecuted<Unit>()
    )
    val resourceStatusFlow: StateFlow<ResourceStatus<*>> = resourceStatus.asStateFlow()

    val roomDevicesState = MutableStateFlow(SingleRoomDevicesSelectionState())
    /**
     * This is the same MutableStateFlow object, not a read-only view, so anyone holding it can
     * also write it.
     */
    val roomDevicesStateFlow = roomDevicesState

    init {
        val roomId: String = savedStateHandle["roomId"] ?: ""

        // The load runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadRoomDevices(roomId)
        }
    }
}
