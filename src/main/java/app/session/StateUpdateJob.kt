/*
 * Uses the same save flow as lightSettingUpdateJob but dispatches a DispatchLambda built from this
 * view model. After the reload, saveState becomes Error on a failed load result and Success
 * otherwise.
 */
package app.session

import app.callbacks.DispatchLambda
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

suspend fun DeviceSelectionViewModel.stateUpdateJob() {
    sessionRepository.repository.dispatch(DispatchLambda(this@stateUpdateJob, 7))
    val authResult = hubRepository.load()
    selectionHandler.state.update { current ->
        current.copy(
            saveState = if (authResult.isFailure) {
                ResourceStatus.Error<Unit>()
            } else {
                ResourceStatus.Success(Unit)
            }
        )
    }
}
