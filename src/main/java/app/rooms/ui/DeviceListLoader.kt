/*
 * Starts moving the selected devices. It first marks the move as Loading, then observes room items
 * for the destination room and the chosen devices, and hands every emission to an ActionCollector
 * bound to the view model.
 */
package app.rooms.ui

import app.hub.onboarding.ActionCollector
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

internal class DeviceListLoader(
    private val viewModel: RoomViewModel,
) {
    public suspend fun load() {
        viewModel.uiState.update { it.copy(movementResult = ResourceStatus.Loading()) }
        // Only devices whose ids were parsed into selectedDeviceIds are included; no match gives
        // an empty list.
        val selected = viewModel.devices.filter { it.device.id in viewModel.selectedDeviceIds }
        val flow = viewModel.groupUseCase.observeRoomItems(
            viewModel.uiState.value.destinationRoom ?: "",
            selected,
        )
        flow.collect(ActionCollector(viewModel, 27))
    }
}
