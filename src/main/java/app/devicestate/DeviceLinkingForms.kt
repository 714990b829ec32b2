package app.devicestate

import app.action.MultiGroupRemoteLightLinkingAction
import app.device.command.DeviceCommandHandler
import app.device.model.BaseDevice
import app.device.model.ProductEntry
import app.device.model.ProductItem

// The add-devices screen's links (AddDevicesViewModel.submitSelection) in the forms it calls.

/** The picked devices linked to button group [buttonIndex] of the remote [device] (a multi-group remote). */
suspend fun DeviceCommandHandler.updateList(device: BaseDevice, entries: List<ProductEntry>, buttonIndex: Int): Result<Unit> =
    execute { repository.dispatchAction(MultiGroupRemoteLightLinkingAction(buttonIndex, device, ArrayList(entries))).getOrThrow() }

/** The picked devices linked to the light controller [device] (by their ids; the controller's link list is replaced). */
suspend fun DeviceCommandHandler.update(device: ProductEntry, devices: List<ProductItem>): Result<Unit> =
    updateGroups(device, devices.map { it.id })
