package app.devices5

import app.flow3.FlowAdapter
import app.hub.onboarding.ActionCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class HubStatusCollector(
    private val repository: DevicesRepository
) {
    /**
     * Suspends for as long as this collection runs, handing state to ActionCollector with kind 24.
     */
    suspend fun run() {
        val flow = repository.devicesState
        FlowAdapter(flow, 1).distinctUntilChanged()
            .collect(ActionCollector(repository, 24))
    }
}
