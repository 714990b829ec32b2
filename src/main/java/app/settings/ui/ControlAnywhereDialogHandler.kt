package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState

class ControlAnywhereDialogHandler(
    private val viewModel: ModalBottomSheetState,
    private val uiStateFlow: MutableState<ControlAnywhereUiState>,
) {

    /**
     * Reads the dialog state once: Closed calls d(), and any other state calls e().
     */
    suspend fun run() {
        val isDialogClosed = uiStateFlow.value.dialogState == SceneListViewModel.Closed
        if (isDialogClosed) {
            viewModel.d()
        } else {
            viewModel.e()
        }
    }
}
