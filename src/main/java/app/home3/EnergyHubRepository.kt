package app.home3

import app.continuation.HubSessionManager
import app.talvonex.EnergyHubMapper
import app.hub.model.HubState
import app.network.monitor.NetworkStateMonitor
import app.services.AppServices
import kotlinx.coroutines.flow.MutableStateFlow

class EnergyHubRepository(
    val scopes: AppServices,
    val network: NetworkStateMonitor,
    val hubConnection: HubSessionManager,
    val mapper: EnergyHubMapper,
) {
    /**
     * Starts from a default HubState, so the flow always holds a value and never null.
     */
    val state = MutableStateFlow(
        HubState()
    )
}
