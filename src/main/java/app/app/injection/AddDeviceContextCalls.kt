package app.injection

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext

/** Java-style setter of whether the add-device flow was opened from a room (ActionDispatcher2 kind 7). */
internal fun AddDeviceContext.setOnboardingStartedFromRoom(started: Boolean) {
    isOnboardingStartedFromRoom = started
}
