/*
 * Suspend block for a flow builder. It reads the selected room, loads suggestions for the device
 * with that room, and re-emits everything from the resulting flow into the outer collector through
 * ForwardingCollector.
 */
package app.devices.onboarding

import app.domain.ForwardingCollector
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector

class LoadDeviceSuggestionsCoroutine(
    val viewModel: DevicesViewModel,
    val device: Device,
    val deviceId: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val selectedRoom: RoomDTO? = viewModel.roomProvider.getSelectedRoom()

        val state = viewModel.loadSuggestionsUseCase.repository.loadDeviceSuggestions(
            device.id,
            null,
            deviceId,
            selectedRoom,
        )

        state.collect(ForwardingCollector(flowCollector, 17))
    }
}
