package app.settings.ui

import E0.h0_2

/** Coroutine launched after a device is selected; calls [h0_2.e] on [state]. */
class PowerOnDeviceSyncJob(val state: h0_2) {
    suspend operator fun invoke() {
        // Same body as PowerOnRoomSyncJob; only the launching branch differs.
        state.e();
    }
}
