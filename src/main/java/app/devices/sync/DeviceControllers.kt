package app.devices.sync

import app.device4.TaggedHolder
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.devices.DevicesViewModel
import com.selravik.system2.legacy_core.model.Device

// The home's device commands as the device tap (DeviceTypeSyncSuspend) names them: the home devices view model's
// commands form (FragmentMoveDeviceToRoomBinding kind DEVICE_COMMANDS, the same ones DeviceRefreshCoroutine runs).

/** Lights and outlets: their on/off state sender. */
val DevicesViewModel.onOffController: DeviceStateSender get() = repository.deviceSender

/** Blinds: DeviceStateController kind 10 (up/down). */
val DevicesViewModel.blindsController: DeviceStateController get() = repository.deviceStateController

/** Air purifiers: the fan's mode (the session use case). */
val DevicesViewModel.airPurifierController: TaggedHolder get() = repository.tagged

/** Speakers: playback (DeviceStateController kind 12). */
val DevicesViewModel.speakerController: DeviceStateController get() = repository.speakerController

/** A light or outlet tapped: switched on or off (with its set, when it is in one). */
suspend fun DeviceStateSender.toggleDevice(device: Device) = sendDeviceState(device)

/** A blind tapped (moved up or down) or a speaker tapped (played or paused), by the controller's kind. */
suspend fun DeviceStateController.triggerDevice(device: Device) = updateDeviceState(device)

/** An air purifier tapped: its fan mode switched. */
suspend fun TaggedHolder.toggleFan(device: Device) = setDeviceFanMode(device)
