/*
 * Runs one of two actions by kind: 0 marks the settings state as loading at once; any other value
 * launches ResetUpdateStateJob in the view model's scope without awaiting it.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsStateAction(val viewModel: SettingsViewModel, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.uiState.update {
                it.copy(isLoading = true)
            }
            else -> viewModel.viewModelScope.launch { ResetUpdateStateJob(viewModel).run() }
        }
    }
}
