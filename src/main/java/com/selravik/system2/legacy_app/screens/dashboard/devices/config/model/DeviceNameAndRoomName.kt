/*
 * Groups a device's id, type family and name with its nullable room name and device set, plus its
 * reachability flag.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

data class DeviceNameAndRoomName(
    val id: String,
    val type: DeviceTypeFamilyDTO,
    val deviceName: String,
    val roomName: String?,
    val deviceSet: DeviceSetDTO?,
    val isReachable: Boolean
)
