package app.devices.onboarding

import androidx.navigation.NavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AirPurifierType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType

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

    /**
     * The air sensor row of the same list: an air sensor goes on to the instructions with the
     * selected room, like the purifiers.
     */
    fun onAirSensorClick() {
        viewModel.addDeviceContext.deviceType = DeviceTypeFamilyDTO.SENSOR
        viewModel.addDeviceContext.sensorType = SensorType.AIR_SENSOR
        fragment.navigate(ToWatchInstructionsDestination2(viewModel.addDeviceContext.selectedRoom))
    }
}
