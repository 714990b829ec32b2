/*
 * Refreshes the scene flow source, then clears isRefreshing in the view model's UI state.
 */
package app.dashboard.home

import kotlinx.coroutines.CoroutineScope

class SceneStateRefreshJob(val viewModel: HomeScenesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.sceneFlowSource.refresh()

        val mutableStateFlow = viewModel.mutableUiState
        // The flag is cleared only after refresh() returns. If refresh() throws, this loop is
        // never reached and isRefreshing keeps its value.
        while (true) {
            val value = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(value, value.copy(isRefreshing = false))) {
                return
            }
        }
    }
}
