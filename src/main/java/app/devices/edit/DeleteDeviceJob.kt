package app.devices.edit

import app.devices5.DeleteDeviceFlow
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Deletes [device] (with its set's devices when it is in a set: [DeleteDeviceFlow]) through the edit view model's
 * repository (DeleteDeviceDialogAction's confirm): each status goes to the view model's [DeviceEditViewModel2.deleteStatus]
 * and to [callbacks] (the sheet's button and its success and failure steps).
 */
class DeleteDeviceJob(
    private val viewModel: DeviceEditViewModel2,
    private val device: Device,
    private val callbacks: FlowCollector<ResourceStatus<*>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.devicesRepository as DeviceRepository
        flow<ResourceStatus<Unit>> { DeleteDeviceFlow(repository, device.id)(this) }.collect { status ->
            viewModel.deleteStatus.value = status
            callbacks.emit(status)
        }
    }
}
