package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

/**
 * Every field is nullable; batteryPercentage defaults to -1, outside the 0 to 100 percentage
 * range.
 */
data class RemoteConfigUIState(
    val isRemoteUpdateNeeded: Boolean? = false,
    val batteryPercentage: Int? = -1,
    val isOffline: Boolean? = false,
    val isUpdating: Boolean? = false
)
