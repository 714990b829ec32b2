package app.settings.ui

import E0.h0_2
import K0.Y_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState

class ControlAnywhereDialogHandler(
    private val viewModel: h0_2,
    private val uiStateFlow: Y_2<ControlAnywhereUiState>,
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
