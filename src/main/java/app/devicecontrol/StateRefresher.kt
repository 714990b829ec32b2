/*
 * Syncs the state, then closes with LightsNoneEvent; when a save is pending, it closes only if
 * loading succeeds.
 */
package app.devicecontrol

import app.lights.model.LightsNoneEvent

internal suspend fun DeviceControlViewModel.refreshState() {
    refreshUseCase.syncState()
    if (uiState.value.showSave) {
        if (syncUseCase.load().isSuccess) {
            emitEvent(LightsNoneEvent)
        }
    } else {
        emitEvent(LightsNoneEvent)
    }
}
