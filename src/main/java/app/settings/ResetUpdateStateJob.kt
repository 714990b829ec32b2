/*
 * Collects experimental features first, and hides the dialog only after that suspend call returns.
 */
package app.settings

import kotlinx.coroutines.flow.update

class ResetUpdateStateJob(val viewModel: SettingsViewModel) {

    suspend fun run() {
        viewModel.experimentalFeatures.collectFeatures()
        viewModel.uiState.update {
            it.copy(isDialogVisible = false)
        }
    }
}
