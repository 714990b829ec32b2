package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/** Coroutine that hides the sheet ([ModalBottomSheetState.hide]). */
class UserProfilesLoadJob(val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        // The coroutine finishes as soon as hide returns.
        state.hide()
    }
}
