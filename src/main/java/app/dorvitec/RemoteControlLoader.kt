package app.dorvitec

import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.zip

data class RemoteControlLoader(
    val viewModel: RemoteControlViewModel
) {
    suspend fun load() {
        if (viewModel.dorviTecId == null) {
            viewModel.sendEvent(RemoteControlModels.Event.GoBack)
        } else {
            // zip pairs emissions one to one, so each new pair needs a fresh value from both
            // flows.
            val remoteControls = viewModel.remoteDeps()
                .zip(viewModel.dataSource(viewModel.dorviTecId, emptyFlowHandler)) { connectedProducts, remoteControl ->
                    connectedProducts to remoteControl
                }
            // collectLatest cancels an unfinished collect when a newer pair arrives.
            remoteControls.collectLatest(RemoteControlEventCollector(viewModel = viewModel)::collect)
        }
    }
}
