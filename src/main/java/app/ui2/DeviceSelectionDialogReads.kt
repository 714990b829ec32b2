package app.ui2

import app.devices.selection.DeviceSelectionViewModel
import kotlinx.coroutines.flow.update

/**
 * The device selection's failed-save notice was dismissed (DeviceSelectionScreen): the selection no longer shows it
 * (the save error flag that the save sets on a failed request is cleared).
 */
fun DeviceSelectionViewModel.didDismissDialog() = selectionState.state.update { it.copy(showSaveError = false) }
