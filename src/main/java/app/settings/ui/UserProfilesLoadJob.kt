package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/** Coroutine that calls [h0_2.d] on [state]. */
class UserProfilesLoadJob(val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        // The coroutine finishes as soon as d returns.
        state.d()
    }
}
