package app.lighticon

import app.dashboard3.MotionSensorConnectViewModel
import app.device.command.DeviceCommandHandler

/**
 * The motion sensor's light selection under the name its creation callback (app.fenneto.StateMapper
 * kind 3) builds it by, in the same four-part form as kind 1's blind selection: the sensor's id, the
 * home's devices, its device groups and the linking command.
 */
fun LightIconViewModel(
    motionSensorId: String?,
    devices: DeviceCommandHandler,
    deviceGroups: DeviceCommandHandler,
    linking: DeviceCommandHandler,
): MotionSensorConnectViewModel = MotionSensorConnectViewModel(requireNotNull(motionSensorId), devices, deviceGroups, linking)
