package app.home3

import app.continuation.HubSessionManager
import app.talvonex.EnergyHubMapper
import app.hub.model.HubState
import app.network.monitor.NetworkStateMonitor
import app.repository.EnergyStateTask
import app.services.AppServices
import home.profile.HubStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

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

    /**
     * App start: the network monitor registers its callback and reads the active network, in the
     * app scope (its state log keeps running there).
     */
    fun appOnStart(): Job = scopes.scope.launch { network.refreshState() }

    /**
     * App start, hub side: polls the hub connection every 5 s in the app scope and keeps
     * [state]'s hubSource in step with it until the scope ends.
     */
    fun hubOnAppStart(): Job = scopes.scope.launch {
        flow<HubStatus?> { HubStatusPoller(this@EnergyHubRepository)(this) }.collect()
    }

    /**
     * Subscribes [state] to the phone's network: every change of the network monitor's state is
     * mapped into it, in the app scope, so the start sequence does not wait for it.
     */
    fun launchCaches(): Job = scopes.scope.launch {
        HubCollectContinuation(this@EnergyHubRepository).invoke()
    }

    /**
     * "Enable tracking/printing of home state events": observes the hub session's home cache in
     * the app scope for as long as the app runs (observeCache; home.HomeCacheCollector prints each state).
     */
    fun enableHomeStateEvents(): Job = scopes.scope.launch { hubConnection.homeCache.observeCache() }

    /** "Launch App State Repo subscriptions": EnergyStateTask follows the app state on the app scope. */
    fun launchUI(): Job = scopes.scope.launch(block = EnergyStateTask(this, null))
}
