package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/** Coroutine launched after a device is selected; shows the sheet ([ModalBottomSheetState.show]). */
class PowerOnDeviceSyncJob(val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        // Same body as PowerOnRoomSyncJob; only the launching branch differs.
        state.show()
    }
}
