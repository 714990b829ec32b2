/*
 * Dispatches StateReducer(7), then reloads through hubRepository without setting any saveState.
 */
package app.session

import app.callbacks.StateReducer

suspend fun DeviceSelectionViewModel.clearPendingJob() {
    sessionRepository.repository.dispatch(StateReducer(7))
    hubRepository.load()
}
