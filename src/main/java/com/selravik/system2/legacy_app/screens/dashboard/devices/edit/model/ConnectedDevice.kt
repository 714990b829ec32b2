/*
 * Row data for a listed device: icon, name, reachability and a marked flag.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

data class ConnectedDevice(
    val iconResId: Int,
    val name: String,
    val isReachable: Boolean,
    val isMarked: Boolean
)
