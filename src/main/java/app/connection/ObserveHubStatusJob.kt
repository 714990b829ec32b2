package app.connection

import kotlinx.coroutines.flow.collectLatest

private object ObserveHubStatusJob {

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // collectLatest cancels a still-running handler once a newer Wi-Fi state arrives.
        viewModel.homeRepository.wifiConnectedState.collectLatest(
            ConnectivityToggleHandler(
                viewModel, null
            ) as suspend (Boolean) -> Unit
        )
    }
}
