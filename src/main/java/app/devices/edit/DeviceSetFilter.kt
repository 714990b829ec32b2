/*
 * Builds the create/edit-set UI state once, from the room that holds the edited device. After that
 * it cancels the scope, so later room lists are ignored.
 */
package app.devices.edit

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class DeviceSetFilter(
    private val scope: CoroutineScope,
    private val viewModel: CreateEditSetViewModel,
) {

    suspend operator fun invoke(rooms: List<RoomWithDevices>) {
        if (!scope.isActive) return

        // If no room holds the edited device yet, it returns without cancelling and waits for the
        // next room list.
        val currentDevices =
            rooms.firstOrNull { room -> room.devices.any { it.id == viewModel.deviceId } }
                ?: return

        viewModel.state.update {
            val currentDevice = currentDevices.devices
                .first { it.id == viewModel.deviceId }
            // Offers free lights from the same room plus the edited device, which always comes
            // last. For example, free light A, light B already in a set and edited device C give
            // [A, C].
            val filteredDevices =
                currentDevices.devices.filter { it.type == DeviceTypeFamilyDTO.LIGHT && it.deviceSet == null && it.id != currentDevice.id } +
                        currentDevice
            // The selection and the initial selection both start as the device's set members, or
            // as the device alone when it has none.
            val selectedDevices =
                if (currentDevice.deviceSetDevices.isNullOrEmpty()) listOf(currentDevice)
                else currentDevice.deviceSetDevices ?: emptyList()
            val initSelectedDevices =
                if (currentDevice.deviceSetDevices.isNullOrEmpty()) listOf(currentDevice)
                else currentDevice.deviceSetDevices ?: emptyList()
            CreateEditSetUiState(
                false,
                currentDevice,
                selectedDevices,
                filteredDevices,
                initSelectedDevices
            )
        }
        // The state only needs to be initialised once, so stop collecting afterwards.
        scope.cancel()
    }
}
