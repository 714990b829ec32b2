/*
 * Resets the save state, keeps the cached devices that are already selected or lie in the view
 * model's room, and collects that room's item flow into an ActionCollector.
 */
package app.rooms.ui

import app.hub.onboarding.ActionCollector
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

internal suspend fun roomDeviceFilter(viewModel: RoomsViewModel) {
    viewModel.selection.state.update {
        it.copy(saveState = ResourceStatus.UnExecuted())
    }

    val cachedDevices = viewModel.deviceSource.getDevices()
    val filteredDevices = ArrayList<Device>()
    for (device in cachedDevices) {
        // A selected device passes whatever its room; an unselected device with no room is
        // skipped, because roomId is never null.
        if (device.id !in viewModel.selection.state.value.selectedDevices) {
            if (device.room?.id != viewModel.roomId) continue
        }
        filteredDevices.add(device)
    }

    viewModel.deviceRepository.observeRoomItems(viewModel.roomId, filteredDevices)
        .collect(ActionCollector(viewModel, 28))
}
