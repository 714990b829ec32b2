/*
 * Holds one selectable, expandable entry with a drawable icon, reachability flag and nullable list
 * of connected devices.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import androidx.annotation.DrawableRes

data class RemoteOrSensor(
    val id: String,
    @DrawableRes val iconResId: Int,
    val name: String,
    val selected: Boolean,
    val expanded: Boolean,
    val isReachable: Boolean,
    val connectedDevices: List<ConnectedDevice>?
)
