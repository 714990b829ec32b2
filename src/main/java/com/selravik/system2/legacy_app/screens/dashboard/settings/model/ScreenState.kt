/*
 * Settings screen outcomes or views: unlink success, user devices, user profiles.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

sealed class ScreenState {
    object UnlinkSuccess : ScreenState()

    object UserDevices : ScreenState()

    object UserProfiles : ScreenState()
}
