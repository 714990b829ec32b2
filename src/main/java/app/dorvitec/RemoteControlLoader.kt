package app.dorvitec

import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

data class RemoteControlLoader(
    val viewModel: RemoteControlViewModel
) {
    suspend fun load() {
        if (viewModel.dorviTecId == null) {
            viewModel.sendEvent(RemoteControlModels.Event.GoBack)
        } else {
            // combine pairs the latest value of each flow, so a new value from either flow
            // produces a new pair.
            val remoteControls = viewModel.remoteDeps()
                .combine(viewModel.dataSource(viewModel.dorviTecId, emptyFlowHandler)) { connectedProducts, remoteControl ->
                    connectedProducts to remoteControl
                }
            // collectLatest cancels an unfinished collect when a newer pair arrives.
            remoteControls.collectLatest(RemoteControlEventCollector(viewModel = viewModel)::collect)
        }
    }
}
