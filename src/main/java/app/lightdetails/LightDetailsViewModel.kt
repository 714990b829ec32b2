package app.lightdetails

import app.device.command.DeviceCommandHandler
import scene.trigger.picker.TriggerSelectViewModel

/**
 * The blind controller's blind selection under the name its creation callback (app.fenneto.StateMapper
 * kind 1, ScreenContent's blind controller connect destination) builds it by: the controller's id
 * (the destination only creates it with one), the home's devices, its device groups and the linking
 * command. Blinds already on the controller are preselected; the submitted blinds are linked to it.
 */
fun LightDetailsViewModel(
    controllerId: String?,
    devices: DeviceCommandHandler,
    deviceGroups: DeviceCommandHandler,
    linking: DeviceCommandHandler,
): TriggerSelectViewModel = TriggerSelectViewModel(requireNotNull(controllerId), devices, deviceGroups, linking)
