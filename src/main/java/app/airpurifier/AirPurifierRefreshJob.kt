/*
 * Syncs the purifier state, then sends AutoModeAction at once when showSave is false, or only
 * after a successful load when it is true.
 */
package app.airpurifier

import app.airpurifier.edit.AutoModeAction

internal suspend fun AirPurifierViewModel.refreshAirPurifier() {
    refreshUseCase.syncState()

    if (!currentState().showSave) {
        sendEffect(AutoModeAction)
        return
    } else {
        // A failed load sends no effect.
        loadUseCase
            .load()
            .onSuccess { sendEffect(AutoModeAction) }
    }
}
