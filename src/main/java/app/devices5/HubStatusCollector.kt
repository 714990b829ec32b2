package app.devices5

import app.flow3.FlowAdapter
import app.hub.onboarding.ActionCollector

internal class HubStatusCollector(
    private val repository: DevicesRepository
) {
    /**
     * Suspends for as long as this collection runs, handing state to ActionCollector with kind 24.
     */
    suspend fun run() {
        val flow = repository.devicesState
        si.B0_2.p(FlowAdapter(flow, 1))
            .collect(ActionCollector(repository, 24))
    }
}
