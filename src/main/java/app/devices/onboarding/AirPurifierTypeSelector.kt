package app.devices.onboarding

import androidx.navigation.NavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AirPurifierType

class AirPurifierTypeSelector(
    val fragment: NavController,
    val viewModelProvider: () -> Any?,
    val viewModel: AddDevicesViewModel
) {

    /**
     * Stores the chosen air purifier type on the add-device context and navigates on
     * with the selected room.
     */
    fun onAirPurifierTypeSelected(type: AirPurifierType) {
        viewModel.addDeviceContext.deviceType = DeviceTypeFamilyDTO.AIR_PURIFIER
        viewModel.addDeviceContext.airPurifierType = type

        // fragment holds a NavController. Family and purifier type are both written to the shared
        // context before this navigate call.
        fragment.navigate(ToWatchInstructionsDestination2(viewModel.addDeviceContext.selectedRoom))
    }
}
