/*
 * Collects the repository's groups flow with a kind-0 DevicesFlowCollector, so each emission puts
 * its speakers into deviceListState; suspends until the flow ends or the scope is cancelled.
 */
package app.devices.onboarding

import app.devices5.DeviceRepository
import kotlinx.coroutines.CoroutineScope

class FoundDevicesCollectorCoroutine(private val viewModel: DevicesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = DevicesFlowCollector(
            viewModel, 0
        )
        (viewModel.devicesRepository as DeviceRepository).groupsFlow
            .collect(collector)
    }
}
