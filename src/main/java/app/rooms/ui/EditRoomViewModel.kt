/*
 * View model holding the edited room with its devices and a loading flag. It starts from a
 * placeholder null room with no devices. On creation it reads the room id from saved state and
 * runs RoomFlowCollector in viewModelScope, which is cancelled when the view model is cleared.
 */
package app.rooms.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.ConstraintLinker
import app.device.flow.DeviceStateController
import app.roomdevices.RoomWithDevices
import app.roomdevices.RoomsRepositoryHolder
import app.roomdevices.SpeakerDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EditRoomViewModel(savedStateHandle: SavedStateHandle, val repository: ConstraintLinker, private val resources: DeviceStateController, private val analytics: RoomsRepositoryHolder) : ViewModel() {
    val uiState = MutableStateFlow(RoomWithDevices(SpeakerDefaults.nullRoom, emptyList()))
    internal val isLoading = MutableStateFlow(false)

    init {
        // A missing roomId argument becomes an empty id instead of failing.
        val roomId = savedStateHandle.get<String>("roomId") ?: ""

        viewModelScope.launch {
            RoomFlowCollector(this@EditRoomViewModel, roomId).invoke()
        }
    }
}
