/*
 * Runs the hub selection interactor's update that assigns a device to a room, and passes each
 * emitted result to a resource status observer.
 */
package app.devices.onboarding

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import app.observer.ResourceStatusObserver
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so an instance can be handed to code that expects a block
 * taking a CoroutineScope.
 */
internal class RoomDeviceAssignCollector(
    private val owner: DevicesViewModel,
    private val device: Device,
    private val room: RoomDTO,
    private val collector: ResourceStatusObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the returned flow completes, with the observer wrapped in
        // AddDevicesViewModel.ResourceObserver to receive each value.
        owner.hubSelectionInteractor
            .updateDevice(room, device.id)
            .collect(AddDevicesViewModel.ResourceObserver(collector))
    }
}
