package app.devices.ui

import kotlinx.coroutines.flow.collectLatest

class StateObserver(private val viewModel: RemoteConfigViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form DeviceSyncContinuation.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: RemoteConfigViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        // Mirrors the home repository state into the isBusy flag. A newer value cancels handling
        // of the previous one.
        viewModel.sceneRepo.homeRepository.stateFlow.collectLatest(LoadingFlagUpdater(viewModel)::emit)
    }
}
