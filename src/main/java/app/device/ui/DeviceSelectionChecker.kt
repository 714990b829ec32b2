package app.device.ui

import app.ui.control.ScreenState
import ui.control.ScreenState2
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the screen at once when the state has no id; otherwise runs the rename
 * and closes the screen only when it succeeds.
 */
class DeviceSelectionChecker(
    val viewModel: DevicePickerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val emptyState = ScreenState.Empty
        // Details sync runs before hasId is read, on both paths.
        viewModel.getDeviceDetails.syncState()
        // This cast throws if the current state is not a ScreenState2.
        val hasId = (viewModel.currentState() as ScreenState2).shouldSave
        if (!hasId) {
            viewModel.sendEvent(emptyState)
            return
        }
        val result = viewModel.renameDevice.load()
        // On failure nothing is sent, so the screen stays open.
        if (result.isSuccess) viewModel.sendEvent(emptyState)
    }
}
