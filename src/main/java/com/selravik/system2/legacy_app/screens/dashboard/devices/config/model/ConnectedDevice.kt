/*
 * Holds a device's display name, optional room name and icon resource id.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

data class ConnectedDevice(
    val deviceName: String = "",
    val roomName: String? = null,
    val iconResId: Int = 0
)
