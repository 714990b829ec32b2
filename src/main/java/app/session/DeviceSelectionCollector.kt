package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DeviceSelectionCollector(
    private val viewModel: DeviceSelectionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous handler whenever a new connection state arrives.
        viewModel.deviceRepository.repository.sceneState
            .collectLatest(ConnectionStateCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
