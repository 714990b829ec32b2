package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState

/**
 * Hides [state] while no dialog is open, shows it otherwise.
 */
class DialogStateCheckJob(val state: ModalBottomSheetState, val uiState: State<UserProfilesUiState>) {
    suspend operator fun invoke() {
        val ui = uiState.value
        // uiState is read once, so later changes do not affect this call. Any state other than
        // NoDialog shows the sheet.
        if (ui.dialogState == DialogState.NoDialog) state.hide()
        else state.show()
    }
}
