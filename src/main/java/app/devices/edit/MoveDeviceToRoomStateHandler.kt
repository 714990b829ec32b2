/*
 * Applies one MoveDeviceToRoomUIState to the move-device-to-room fragment's views, comparing it
 * with the state stored on the fragment by the previous call. Some steps run only on the first
 * call, while that stored state is still null. Others run only when a field such as the request
 * status or the room list has changed. The new state must be stored last, because every comparison
 * reads the old one.
 */
package app.devices.edit

import app.dashboard2.DashboardToolbarViewModel
import app.navigation.args.GlobalSuccessDestinationAlt
import app.navigation.args.GlobalTemporaryHiccupDestinationAlt
import app.ui.compose5.SettingsDialogs
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.MoveDeviceToRoomUIState
import com.selravik.system2.legacy_core.model.ResourceStatus

class MoveDeviceToRoomStateHandler(
    val state: MoveDeviceToRoomUIState,
    fragment: MoveDeviceToRoomFragment,
) {
    private val fragment: MoveDeviceToRoomFragment = fragment

    fun handleState() {
        if (fragment.uiState == null) {
            // This seems to be the first invocation, because the old value is null
            (fragment.editViewModelLazy.value as DashboardToolbarViewModel).showMessage(state.title)

            state.selectedDevice?.let { selectedDevice ->
                val binding = fragment.binding!!
                // Setting the description here once (!)
                binding.description.text = state.description

                    selectedDevice.room?.let { room ->
                        val adapter = fragment.roomAdapter
                        adapter.currentRoom = room
                        adapter.notifyDataSetChanged()
                    }
            }
        }
        val binding = fragment.binding!!

        val enabled = state.isButtonEnabled

        // A null isButtonEnabled counts as false, so the bottom button stays disabled until the
        // state says otherwise.
        binding.bottomActionButtons.bottomButton.isEnabled = enabled == true
        state.selectedRoom?.let { room ->
            val adapter = fragment.roomAdapter
            adapter.currentRoom = room
                adapter.notifyDataSetChanged()
        }
        // A status repeated from the previous state is ignored, so each Loading, Success or Error
        // is acted on once. Success and Error both re-enable the button before navigating.
        state.requestStatus?.takeIf { current -> current != fragment.uiState?.requestStatus }?.let { status ->
            when (status) {
                is ResourceStatus.Loading -> binding.bottomActionButtons.bottomButton.isEnabled = false
                is ResourceStatus.Success -> {
                    binding.bottomActionButtons.bottomButton.isEnabled = true
                    // The texts here come from fragment.uiState, which at this point still holds
                    // the previous state, not the one being applied.
                    fragment.lazyUnused.value.navigate(
                        GlobalSuccessDestinationAlt(
                            NavigationExitMode.POP_BACKSTACK,
                            2131427664,
                            false,
                            fragment.uiState?.confirmationAllGoodText ?: "",
                            fragment.uiState?.roomUpdatedSuccessText ?: "",
                            false
                        )
                    )
                }
                is ResourceStatus.Error -> {
                    binding.bottomActionButtons.bottomButton.isEnabled = true
                    fragment.lazyUnused.value.navigate(
                        GlobalTemporaryHiccupDestinationAlt(null)
                    )
                }
                else -> {}
            }
        }
        // When listsEqual reports a change, the adapter receives all rooms' devices flattened into
        // one list plus the rooms themselves, then redraws.
        state.roomWithDevices?.takeIf { list -> !SettingsDialogs.listsEqual(list, fragment.uiState?.roomWithDevices) }
            ?.let { items ->
                fragment.roomAdapter.setAllItems(items.flatMap { roomWithDevices -> roomWithDevices.devices }.toMutableList());
                fragment.roomAdapter.setRoomList(items.map { roomWithDevices -> roomWithDevices.room }.toMutableList());
                fragment.roomAdapter.notifyDataSetChanged();
            }
        // A removed device closes the whole activity, but the state is still stored below.
        if (state.selectedDeviceIsRemoved == true) {
            fragment.activity?.finish()
        }
        fragment.uiState = state
    }
}
