/*
 * Runs one of two view-model actions chosen by kind: 0 calls showError, and any other value sets
 * isSpeakerSelected to false in uiState through an atomic update.
 */
package app.devices.onboarding

import kotlinx.coroutines.flow.update

class CreateProductStateUpdater(private val viewModel: CreateProductSetViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.showError()
            else -> {
                viewModel.uiState.update { uiState ->
                    uiState.copy(isSpeakerSelected = false)
                }
            }
        }
    }
}
