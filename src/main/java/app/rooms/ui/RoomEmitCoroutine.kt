/*
 * Pushes device edit parameters into the edit state flow held by the view model's settings use
 * case.
 */
package app.rooms.ui

import app.devices.edit.DeviceEditParams
import app.devices.edit.EditStateHolder

internal suspend fun roomEmitCoroutine(viewModel: CreateRoomViewModel, item: DeviceEditParams) {
    val settings = viewModel.settingsUseCase
    (settings.holder as EditStateHolder).stateFlow.emit(item)
}
