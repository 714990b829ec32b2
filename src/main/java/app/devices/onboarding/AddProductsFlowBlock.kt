package app.devices.onboarding

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * The add flow as the room picker's Done drives it (app.navigation.destinations.ScreenActionReference's last kind, on
 * SelectRoomForProductsFragment): what the flow adds ([selectionTracker]: the device type and, for a speaker, the
 * speaker found), the product types picked ([selectedTypes]) and the speaker's room assignment.
 */
class AddProductsRoomStep(val viewModel: AddDevicesViewModel) {
    val selectionTracker: AddDeviceContext get() = viewModel.addDeviceContext

    /** The product types picked: those the flow kept ([AddDevicesViewModel.selectedTypes]) and the kind chosen at its start. */
    val selectedTypes: StateFlow<Set<DeviceTypeFamilyDTO>>
        get() = MutableStateFlow(viewModel.selectedTypes + listOfNotNull(viewModel.addDeviceContext.deviceType))

    fun assignSpeakerToRoom(room: RoomDTO, speaker: Device, observer: app.observer.ResourceStatusObserver) =
        viewModel.assignSpeakerToRoom(room, speaker, observer)
}

/**
 * The add-products run for the picked [room]: the visible products found in the flow whose type is among [types] move
 * into the room on the hub (the room items source: Loading, then Success or Error); with none of them there is nothing
 * to move and the run succeeds at once. [continuation] is the compiled block's slot and is not used.
 */
class AddProductsFlowBlock(
    private val step: AddProductsRoomStep,
    private val room: RoomDTO,
    private val types: Set<DeviceTypeFamilyDTO>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val products = step.selectionTracker.foundDevices.orEmpty().filter { !it.isHidden && it.type in types }
        if (products.isEmpty()) {
            collector.emit(ResourceStatus.Success(true))
            return
        }
        collector.emitAll(step.viewModel.deviceFilter.observeRoomItems(room.id, products))
    }
}
