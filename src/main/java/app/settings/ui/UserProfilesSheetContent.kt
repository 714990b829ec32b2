package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState

/**
 * Bottom-sheet body for `UserProfilesFragment`. Reads the current `DialogState` from [uiState]
 * and renders the matching sheet for an error, an unlink confirmation or a user removal
 * confirmation; it renders nothing for any other state.
 */
class UserProfilesSheetContent(
    val fragment: UserProfilesFragment,
    val state: ModalBottomSheetState,
    val uiState: State<UserProfilesUiState>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * A fixed flag value of 8 is passed to each sheet instead of forwarding $changed.
     */
    override fun invoke(`$this$ModalBottomSheetLayout`: ColumnScope, `$composer`: Composer, `$changed`: Int) {
        // The dialog state is read from a Compose State, so a change to it recomposes this sheet.
        // Error uses action 1, unlink uses actions 2 and 3, and removal uses UserProfilesAction2
        // plus action 4.
        when (uiState.value.dialogState) {
            is DialogState.Error -> fragment.EmailSheet(state, UserProfilesAction(fragment, 1), `$composer`, 8)
            is DialogState.ConfirmUnlink ->
                fragment.ConfirmDeleteSheet(state, UserProfilesAction(fragment, 2), UserProfilesAction(fragment, 3), `$composer`, 8)
            is DialogState.ConfirmRemoveUser ->
                fragment.ConfirmRemoveSheet(state, UserProfilesAction2(fragment, uiState, 1), UserProfilesAction(fragment, 4), `$composer`, 8)
            else -> {}
        }
    }
}
