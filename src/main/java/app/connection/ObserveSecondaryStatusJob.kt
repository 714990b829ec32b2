package app.connection

import kotlinx.coroutines.flow.collectLatest

private object ObserveSecondaryStatusJob {

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // collectLatest drops an unfinished handler whenever a newer availability value arrives.
        viewModel.homeRepository.wifiAvailable.collectLatest(
            NetworkStateHandler(
                viewModel, null
            ) as suspend (Boolean) -> Unit
        )
    }
}
