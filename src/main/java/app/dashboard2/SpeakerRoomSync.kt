package app.dashboard2

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

class SpeakerRoomSync(
    private val viewModel: DashboardViewModel,
    private val roomId: String,
    private val targetId: String
) {

    /**
     * The form SpeakerGroupController launches when a speaker in the room plays: the room's speakers get
     * the room's own icon (none while no device of the store names the room with an icon).
     */
    constructor(viewModel: DashboardViewModel, roomId: String) : this(
        viewModel,
        roomId,
        viewModel.devices.firstNotNullOfOrNull { device -> device.room?.takeIf { it.id == roomId }?.icon }.orEmpty(),
    )

    /**
     * Only reachable speakers whose room id matches get the icon. Speakers with no room never
     * match, and unreachable ones are skipped, not retried.
     */
    suspend fun sync() {

        // A room without an icon has none to hand on.
        if (targetId.isEmpty()) return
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
