package app.soltetor

import androidx.compose.material.ModalBottomSheetState

/**
 * Launched after a sunset/sunrise offset is picked (PowerOnSettingsCallback's offset branch): shows
 * the sheet ([ModalBottomSheetState.show]), as the room and device branches do
 * (PowerOnRoomSyncJob, PowerOnDeviceSyncJob).
 */
class DaylightEndStartCoroutine(private val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        state.show()
    }
}
