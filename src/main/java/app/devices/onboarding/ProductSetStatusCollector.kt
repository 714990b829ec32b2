/*
 * Maps each resource status from creating a product set onto the screen's loading and error
 * fields. Error clears loading but keeps any error already there. Success clears both loading and
 * the error. UnExecuted leaves the state unchanged.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

class ProductSetStatusCollector(private val viewModel: CreateProductSetViewModel) : suspend (ResourceStatus<*>) -> Unit {
    override suspend fun invoke(value: ResourceStatus<*>) {
        when (value) {
            is ResourceStatus.Error -> {
                viewModel.uiState.update { it.copy(loading = false) }
            }
            is ResourceStatus.Loading -> {
                viewModel.uiState.update { it.copy(loading = true) }
            }
            is ResourceStatus.Success -> {
                viewModel.uiState.update { it.copy(loading = false, error = null) }
            }
            is ResourceStatus.UnExecuted -> {}
        }
    }
}
