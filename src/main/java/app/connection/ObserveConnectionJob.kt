package app.connection

import kotlinx.coroutines.flow.collectLatest

private object ObserveConnectionJob {

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // collectLatest abandons an unfinished update once a newer connection state arrives.
        viewModel.connectionChecker.homeRepository.connectionState.collectLatest(
            BooleanStateUpdater(
                viewModel, null
            ) as suspend (Boolean) -> Unit
        )
    }
}
