/*
 * Backs a device room-assignment screen. It reads the device id from the navigation arguments,
 * copies the rooms from the rooms store into the screen state, records the user's room choice and
 * sends it through the device command handler. Room updates arrive through the init collector,
 * while selection, saving and navigation go through the BaseViewModel helpers updateState, reduce
 * and sendEvent. nameDevice does nothing until select has stored a room.
 */
package app.devicesettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.device.command.DeviceCommandHandler
import app.rooms.model.Room
import app.rooms.usecase.RoomsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PairingViewModel(
    savedStateHandle: SavedStateHandle,
    private val roomsUseCase: RoomsUseCase,
    private val pairingRepository: DeviceCommandHandler
) : BaseViewModel<EditDeviceState, PairingEvent>(), SelectionStore {

    private val sharedInput = MutableStateFlow<List<PairingEvent>>(emptyList())

    private val sharedState = MutableStateFlow(
        EditDeviceState(
            isLoading = true,
            isSaving = false,
            deviceId = "",
            selectedRoom = null,
            availableRooms = emptyList()
        )
    )

    init {
        viewModelScope.launch {
            // The id must be present in the navigation arguments; when it is absent, error throws
            // IllegalStateException before any collection starts.
            val deviceId = savedStateHandle.get<String>("deviceId") ?: error("No deviceId provided")
            // Only the rooms list is kept and the sharedInput value is ignored, so an emission
            // there just re-delivers the latest rooms. distinctUntilChanged stops unrelated store
            // changes from producing a state update.
            combine(
                roomsUseCase.store.state.map { it.rooms }.distinctUntilChanged(),
                sharedInput
            ) { rooms, _ -> rooms }
                .collect { rooms ->
                    updateState {
                        // Each rooms emission clears loading and sets deviceId and the room list,
                        // and leaves the selection and saving flags unchanged.
                        copy(isLoading = false, deviceId = deviceId, availableRooms = rooms)
                    }
                }
        }
    }

    override val state: StateFlow<EditDeviceState>
        get() = sharedState

    override fun select(room: Room) {
        updateState { copy(selectedRoom = room) }
    }

    override fun nameDevice() {
        // With no selected room there is nothing to send, so the call returns without launching a
        // coroutine.
        val selectedRoom = currentState.selectedRoom ?: return

        viewModelScope.launch {
            // The room captured before launch is written back, so the saving state shows the room
            // that is actually sent.
            updateState { copy(isSaving = true, selectedRoom = selectedRoom) }
            val result = pairingRepository.sendCommand(currentState.deviceId, selectedRoom)
            // Only the failure branch resets isSaving; on success the flag stays true and Dismiss
            // is reduced instead.
            if (result.isSuccess) {
                reduce(PairingEvent.Dismiss)
            } else {
                reduce(PairingEvent.Error)
                updateState { copy(isSaving = false) }
            }
        }
    }

    override fun onBack() = reduce(PairingEvent.Back)

    /** The top bar's back (OnboardingComposableLambda kind 13): the same as [onBack]. */
    fun goBack() = onBack()

    override fun saveStatus() = sendEvent(PairingEvent.Dismiss)

    override fun onRetry() = sendEvent(PairingEvent.Load)
}
