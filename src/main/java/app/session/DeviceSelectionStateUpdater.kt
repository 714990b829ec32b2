/*
 * Awaits the session repository's load result, then rewrites only the status of the selection
 * state held by the view model's state store.
 */
package app.session

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the session and stores whether that succeeded in the selection UI state. */
class DeviceSelectionStateUpdater(
    private val viewModel: DeviceSelectionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.sessionRepository.load()
        // update retries the lambda if another writer changes the state at the same time, and copy
        // keeps every other field as it was.
        viewModel.stateStore.uiState.update { state: DeviceSelectionUiState ->
            state.copy(
                status = if (result.isFailure) {
                    // Any failure maps to an argument-less Error, so the failure's cause is not
                    // passed on.
                    ResourceStatus.Error()
                } else {
                    ResourceStatus.Success(Unit)
                }
            )
        }
    }
}
