package app.devices.edit

import app.collectors.StateCollector
import app.repository.DeviceFlowBlock
import app.devices5.DeviceRepository
import app.devices.edit.DeviceState as StateHolder
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.flow

/**
 * Collects the repository flow for [device] into [holder].
 *
 * @param viewModel The view model whose use case supplies the repository.
 * @param device The device whose flow is collected.
 */
suspend fun DeviceLinksCollector(viewModel: DeviceEditViewModel2, device: Device, holder: StateHolder) {
    // The cast throws ClassCastException if the use case holds another repository type.
    val repository = viewModel.capabilityUseCase.repository as DeviceRepository
    val deviceFlow = flow(DeviceFlowBlock(repository, device.id, null))
    // Suspends until the flow completes or the calling coroutine is cancelled.
    deviceFlow.collect(StateCollector(holder, 1))
}
