package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState

/**
 * Calls [h0_2.d] on [state] while no dialog is open, [h0_2.e] otherwise.
 */
class DialogStateCheckJob(val state: ModalBottomSheetState, val uiState: State<UserProfilesUiState>) {
    suspend operator fun invoke() {
        val ui = uiState.value
        // uiState is read once, so later changes do not affect this call. Any state other than
        // NoDialog leads to e.
        if (ui.dialogState == DialogState.NoDialog) state.d()
        else state.e()
    }
}
