package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import request.RequestResult

/**
 * Every field has a default, so an empty instance is valid. The Boolean flags start false, and
 * null remains a separate unset value.
 */
data class MoveDeviceToRoomUIState(
    val title: String? = null,
    val description: String? = null,

    val selectedDevice: Device? = null,
    val selectedRoom: RoomDTO? = null,
    val confirmationAllGoodText: String? = null,
    val roomUpdatedSuccessText: String? = null,
    val requestStatus: ResourceStatus<RequestResult>? = null,
    val isButtonEnabled: Boolean? = false,
    val selectedDeviceIsRemoved: Boolean? = false,

    val roomWithDevices: List<RoomWithDevices>? = null
)
