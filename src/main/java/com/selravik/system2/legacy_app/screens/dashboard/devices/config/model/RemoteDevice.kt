/*
 * Describes one device by its id, name, optional room name, type family, specific type and
 * reachability; the icon resource id is optional and defaults to null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

data class RemoteDevice(
    val id: String,
    val name: String,
    val roomName: String?,
    val type: DeviceTypeFamilyDTO,
    val deviceType: DeviceTypeDTO,
    val isReachable: Boolean,
    val deviceIconResId: Int? = null,
)
