package app.settings.ui

import E0.h0_2

/** Coroutine launched after a room is selected; calls [h0_2.e] on [state]. */
class PowerOnRoomSyncJob(val state: h0_2) {
    suspend operator fun invoke() {
        // Same body as PowerOnDeviceSyncJob; only the launching branch differs.
        state.e();
    }
}
