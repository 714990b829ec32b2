/*
 * Connects to the first hub from getHubsOrderedByConnectionTime, if there is one, and registers
 * the network callback in either case. It then launches three child coroutines in the receiver
 * scope: socket events, status, and startup state.
 */
package app.devices5

import app.device.flow.FlowOperator
import app.home3.MappedFlow
import com.selravik.system2.IkeaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

suspend fun CoroutineScope.connectHubJob(viewModel: HubRepository) {
    val hub = viewModel.corePreferences.getHubsOrderedByConnectionTime().firstOrNull()
    if (hub == null) {
        registerNetworkCallback(viewModel, viewModel.connectivityManager)
    } else {
        connectHub(viewModel, hub)
        registerNetworkCallback(viewModel, viewModel.connectivityManager)
    }
    launch { socketEventSuspend(viewModel) }
    launch { statusFlowCollector(viewModel) }
    launch {
        // Repeated equal states are dropped, and changes must settle for 400 ms first.
        // collectLatest cancels a running foregroundStatusCollector call when a newer state
        // arrives.
        val startupFlow = MappedFlow((viewModel.hubStore as IkeaApplication).startupState, 2)
            .distinctUntilChanged()
            .debounce(400L)
        FlowOperator(19, startupFlow, viewModel).collectLatest { state ->
            foregroundStatusCollector(viewModel, state)
        }
    }
}
