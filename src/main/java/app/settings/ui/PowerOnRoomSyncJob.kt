package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/** Coroutine launched after a room is selected; calls [h0_2.e] on [state]. */
class PowerOnRoomSyncJob(val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        // Same body as PowerOnDeviceSyncJob; only the launching branch differs.
        state.e();
    }
}
