package app.dashboard2

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

class SpeakerRoomSync(
    private val viewModel: DashboardViewModel,
    private val roomId: String,
    private val targetId: String
) {

    /**
     * Only reachable speakers whose room id matches get the icon. Speakers with no room never
     * match, and unreachable ones are skipped, not retried.
     */
    suspend fun sync() {

        val devices = viewModel.devices
            .filter { it.type == DeviceTypeFamilyDTO.SPEAKER && it.room?.id == roomId }
            .filter { it.isReachable }

        devices.forEach { device ->
            viewModel.deviceSource.updateDeviceIcon(
                id = device.id,
                icon = targetId,
            )
        }


    }

}
