package app.settings.screen

import kotlinx.coroutines.flow.collectLatest

class ObserveStateJob(private val viewModel: ScreenViewModel) {
    suspend fun run() {
        // collectLatest cancels the running refresh whenever a new state arrives, and this call
        // never returns while the flow is active.
        viewModel.preferences.settings.state.collectLatest(
            RefreshCoroutine(viewModel, null) as suspend (Any?) -> Unit
        )
    }
}
