/*
 * Sets the selection state's loading flag from a nullable value mapped through unboxOrFalse.
 */
package app.scenes4

import app.scenes4.DeviceSelectionViewModel
import app.ui.compose5.unboxOrFalse
import kotlinx.coroutines.flow.update

internal suspend fun DeviceSelectionViewModel.DeviceSelectionLoadingUpdater(isLoading: Boolean?) {
  selectionViewModel.state.update { it.copy(isLoading = isLoading.unboxOrFalse()) }
}
