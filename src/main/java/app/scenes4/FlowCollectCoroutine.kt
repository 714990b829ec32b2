package app.scenes4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects the device updates of the view model's repository.
class FlowCollectCoroutine(val viewModel: DeviceConfigViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels handling of an update still running when a newer one arrives, so
        // only the latest device list is sure to be fully handled.
        viewModel.deviceRepository.observeDevices().collectLatest(StateCollectCoroutine(viewModel))
    }
}
