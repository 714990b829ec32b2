package app.devices.ui

import kotlinx.coroutines.flow.collectLatest

class StateObserver(private val viewModel: RemoteConfigViewModel) {
    suspend fun observe() {
        // Mirrors the home repository state into the isBusy flag. A newer value cancels handling
        // of the previous one.
        viewModel.sceneRepo.homeRepository.stateFlow.collectLatest(LoadingFlagUpdater(viewModel)::emit)
    }
}
