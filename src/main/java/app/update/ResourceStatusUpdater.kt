/*
 * Loads once, then stores Success or Error from the result in uiState.resourceStatus, keeping
 * every other field.
 */
package app.update

import com.selravik.system2.legacy_core.model.ResourceStatus

suspend fun resourceStatusUpdater(viewModel: UpdateViewModel) {
    val result = viewModel.stateHolder.load()
    val uiState = viewModel.uiState
    while (true) {
        val value = uiState.value
        val status = if (result.isSuccess) ResourceStatus.Success(Unit) else ResourceStatus.Error<Unit>()
        val newState = value.copy(
            resourceStatus = status
        )
        // A failed compare-and-set means the state changed in the meantime, so the copy is rebuilt
        // from the new value.
        if (uiState.compareAndSet(value, newState)) return
    }
}
