package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/** Coroutine launched after a room is selected; shows the sheet ([ModalBottomSheetState.show]). */
class PowerOnRoomSyncJob(val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        // Same body as PowerOnDeviceSyncJob; only the launching branch differs.
        state.show()
    }
}
