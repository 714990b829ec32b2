package app.rooms.ui

import app.device.AppHelper
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device4.TaggedHolder
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.coroutineScope

// The room screen's view model under the names its device handlers read (DeviceTypeLambda,
// dispatchByDeviceType): one field each of these types.

/** The air purifiers' fan commands (the session store, the view model's TaggedHolder). */
val DevicesViewModel2.taggedHolder: TaggedHolder get() = sessionStore

/** The on/off commands for lights and outlets (the view model's DeviceStateSender). */
val DevicesViewModel2.deviceStateSender: DeviceStateSender get() = roomRepository

/** The blinds' commands (DeviceTypeLambda drives a blind through deviceRepository). */
val DevicesViewModel2.deviceStateController: DeviceStateController get() = deviceRepository

/**
 * The speakers' playback commands (dispatchByDeviceType toggles a lone speaker through it): the
 * controller DeviceTypeLambda toggles a speaker's playback through (deviceMapper).
 */
val DevicesViewModel2.deviceController: DeviceStateController get() = deviceMapper

/**
 * A device tapped in the room screen (DashboardActions.onDeviceClick): DeviceTypeLambda switches it
 * by its family (lights and outlets on/off, blinds, air purifiers, a speaker's playback).
 */
suspend fun DevicesViewModel2.toggleDevice(device: Device) = coroutineScope {
    DeviceTypeLambda(device, this@toggleDevice).invoke(this)
}

/**
 * An air purifier tapped in the room screen (DeviceTypeLambda): its fan mode switched OFF when it
 * runs, else AUTO, through its device set when it is in one (as DeviceStateSender switches lights).
 */
suspend fun TaggedHolder.updateDeviceSet(device: Device) {
    val deviceSet = device.deviceSet ?: return setDeviceFanMode(device)
    val fanMode = if (AppHelper.hasActiveFanMode(listOf(device))) FanModeDTO.OFF else FanModeDTO.AUTO
    (secondary as DevicesRepository).updateDeviceSet(deviceSet.id, device.type, StateAttributesHelper.fanMode(fanMode))
}
