package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState

class ControlAnywhereDialogHandler(
    private val viewModel: ModalBottomSheetState,
    private val uiStateFlow: MutableState<ControlAnywhereUiState>,
) {

    /**
     * Reads the dialog state once: Closed (ToggleEvent.Disabled) hides the sheet, and any other state shows it.
     */
    suspend fun run() {
        val isDialogClosed = uiStateFlow.value.dialogState == ToggleEvent.Disabled
        if (isDialogClosed) {
            viewModel.hide()
        } else {
            viewModel.show()
        }
    }
}
