package app.devices.onboarding

import app.device.flow.DeviceFlowStage
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.FlowCollector
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.setSelectedRoom

/** Marks [room] as the selected room and forwards the devices filtered for it to the collector. */
class SelectRoomDevicesCollector(
    val viewModel: DevicesViewModel,
    val room: RoomDTO,
    val devices: List<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val addDeviceContext = viewModel.addDeviceContext
        // The room is stored before collection starts, so it is set even if the filtered flow
        // emits nothing.
        addDeviceContext.setSelectedRoom(room)
        // Suspends until the filtered flow completes.
        viewModel.deviceFilter.devicesInRoom(room.id, devices).collect(DeviceFlowStage(collector, 18))
    }
}
