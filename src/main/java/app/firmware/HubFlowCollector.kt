/*
 * Collects the active connection's status flow with StatusDtoHandler, restarting handling on each
 * emission; returns when no connection exists.
 */
package app.firmware

import kotlinx.coroutines.flow.collectLatest

internal class HubFlowCollector(private val viewModel: FirmwareUpdateViewModel) {
    suspend operator fun invoke() {
        val status = viewModel.hubSession.homeRepository.getActiveConnection()?.statusFlow() ?: return

        status.collectLatest(StatusDtoHandler(viewModel))
    }
}
