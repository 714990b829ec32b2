package app.dashboard.sensor

import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.ConfirmActionState

/**
 * The new state is copied from initialState, so any state change made while submitSelection
 * suspends is overwritten.
 */
internal suspend fun GroupSelectionViewModel.confirmSelectionAction(initialState: GroupSelectionState) {
    val selectedDevices = initialState.selectedDevices.toList()
    val success = submitSelection(selectedDevices).isSuccess
    getStateFlow().value = initialState.copy(
        confirmActionState = if (success) ConfirmActionState.Success
        else ConfirmActionState.Error
    )
}
