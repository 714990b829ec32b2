package app.devicecontrol

import app.lights.model.LightsNoneEvent

internal suspend fun DeviceControlViewModel.refreshState() {
    refreshUseCase.syncState()
    // With showSave set, a failed sync emits no event.
    if (uiState.value.showSave) {
        if (syncUseCase.load().isSuccess) {
            sendEvent(LightsNoneEvent)
        }
    } else {
        sendEvent(LightsNoneEvent)
    }
}
