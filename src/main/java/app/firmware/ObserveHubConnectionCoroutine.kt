/*
 * Collects hub connection statuses and passes each one to HubConnectionStatusHandler.
 * collectLatest cancels an unfinished handler call once a newer status arrives.
 */
package app.firmware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveHubConnectionCoroutine(private val viewModel: FirmwareUpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.viewModel.hubReader.homeRepository.connectionStatus.collectLatest(HubConnectionStatusHandler(this.viewModel))
    }
}
