package app.settings

import kotlinx.coroutines.flow.update

class LoadSettingsStateJob(val viewModel: SettingsViewModel) {

    suspend fun run() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }
        // The two loads run one after the other, and isLoading stays true until both return.
        viewModel.fetchVirtualHome()
        viewModel.releaseNotes.refresh()
        viewModel.uiState.update {
            it.copy(isLoading = false)
        }
    }
}
