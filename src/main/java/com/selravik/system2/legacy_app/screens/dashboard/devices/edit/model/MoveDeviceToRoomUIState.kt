/*
 * Holds the state of a screen that moves a chosen device into a chosen room: display texts, the
 * device and room, the request status, two flags and the rooms with their devices. Every field has
 * a default, so callers can build partial states and derive new ones with copy. A second
 * constructor takes every field plus a bitmask and swaps in the default for each field whose bit
 * is set.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import request.RequestResult

/**
 * For example, mask 129 (bits 1 and 128) yields a null title and isButtonEnabled false but keeps
 * the other passed values. Both Boolean flags are nullable yet default to false, so they are null
 * only when null is passed.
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
{
    /**
     * The lowered default-arguments form MoveDeviceToRoomViewModel.java builds it with: bit i of [mask] set takes parameter i's
     * default (as the compiled copy does), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(title: String?, description: String?, selectedDevice: Device?, selectedRoom: RoomDTO?, confirmationAllGoodText: String?, roomUpdatedSuccessText: String?, requestStatus: ResourceStatus<RequestResult>?, isButtonEnabled: Boolean?, selectedDeviceIsRemoved: Boolean?, roomWithDevices: List<RoomWithDevices>?, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) null else title,
        if ((mask and 2) != 0) null else description,
        if ((mask and 4) != 0) null else selectedDevice,
        if ((mask and 8) != 0) null else selectedRoom,
        if ((mask and 16) != 0) null else confirmationAllGoodText,
        if ((mask and 32) != 0) null else roomUpdatedSuccessText,
        if ((mask and 64) != 0) null else requestStatus,
        if ((mask and 128) != 0) false else isButtonEnabled,
        if ((mask and 256) != 0) false else selectedDeviceIsRemoved,
        if ((mask and 512) != 0) null else roomWithDevices
    )
}
