package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class DeviceSelectionCollector(
    private val viewModel: DeviceSelectionViewModel
) : suspend (CoroutineScope) -> Unit {

    // The form StoreSyncLauncher.java (and ScenesLoaderCoroutine.java) hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: DeviceSelectionViewModel, completion: Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous handler whenever a new connection state arrives.
        viewModel.deviceRepository.repository.sceneState
            .collectLatest(ConnectionStateCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
