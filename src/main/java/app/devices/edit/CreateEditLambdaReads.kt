package app.devices.edit

import app.icon.CustomIcon2
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_core.model.Device

// What the name-and-icon step's callbacks (CreateEditLambda) read on the edit view model and its params, under the
// names they use.

/** What confirming the step does (update in place or go on), under the name the save switches on. */
typealias NextStep = ConfirmMode

/** What the edit is about (a device, a device set or a room; created or edited): the params' [DeviceEditParams.mode]. */
val DeviceEditParams.kind: CreateEditMode get() = mode

/** What confirming does: the params' [DeviceEditParams.confirmMode]. */
val DeviceEditParams.label: ConfirmMode get() = confirmMode

/** The step's close: asks to leave the edit ([DeviceEditViewModel.onExitRequested]). */
fun DeviceEditViewModel.onExit() = onExitRequested()

/** Saves the room being created or edited with the entered [name] and [icon] ([SaveRoomEditAction]). */
suspend fun DeviceEditViewModel.saveRoom(name: String, icon: CustomIcon2) = SaveRoomEditAction(this, name, icon)()

/** Saves [room] as edited, through the room store SaveRoomEditAction saves through. */
suspend fun DeviceEditViewModel.updateRoom(room: RoomDTO) = stringProvider.updateRoom(room)

/** The home's device sets, each once, from the devices the view model follows ([DeviceEditViewModel.devices]). */
val DeviceEditViewModel.allExistingDeviceSets: List<DeviceSetDTO>
    get() = devices.orEmpty().mapNotNull { it.deviceSet }.distinctBy { it.id }

/**
 * Creates [deviceSet] of [devices], keeping their [remoteLinks] (the set creation the update of a set goes through);
 * the result leads the step out ([DeviceEditViewModel.handleResourceStatus]).
 */
suspend fun DeviceEditViewModel.saveDeviceSet(deviceSet: DeviceSetDTO, devices: List<Device>, remoteLinks: List<String>) =
    handleResourceStatus(deviceSetUseCase.updateDeviceSet(deviceSet, devices, remoteLinks))

/**
 * Whether the icon picker takes the keyboard's place ([shown]) or the soft keyboard is back: written into the step's
 * setup content ([NameAndIconUiContent][com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent]
 * .keyboardState), which is left alone while the step has none yet.
 */
fun NameAndIconFragment.setIconKeyboardShown(shown: Boolean) {
    val setup = editViewModel.setupEvent
    val content = setup.value ?: return
    setup.value = content.copy(keyboardState = if (shown) KeyboardState.SHOW_ICON_KEYBOARD else KeyboardState.SHOW_SOFT_KEYBOARD)
}
