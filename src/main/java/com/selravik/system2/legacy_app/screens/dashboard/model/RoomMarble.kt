/*
 * Describes one device-family marker on a room card: its icon, selection, animation and offline
 * state, optional animation values, and an optional vibration type.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

data class RoomMarble(
    val type: DeviceTypeFamilyDTO,
    val animated: Boolean,
    val anyOffline: Boolean = false,
    val icon: Int,
    val selected: Boolean,
    val activationAnimation: Int? = null,
    val offlineAnimation: Int? = null,
    val progressAnimation: Int? = null,
    val vibrationType: VibrationType? = null,
)
