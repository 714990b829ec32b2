/*
 * Runs one of several NameAndIconFragment actions chosen by an integer kind and returns the result
 * as Any?. Kind 0 tells the edit view model to exit, 1 builds a view-model factory, 2 yields a
 * white ColorStateList, 3 shows the icon keyboard and 4 opens the name-and-icon dialog. Any other
 * kind saves the entered name and icon: it disables the button, hides the keyboard and writes the
 * values into the setup event. It then branches on the create/edit model's mode and next-step
 * label to save, update or navigate, launching suspend saves in viewModelScope.
 */
package app.devices.edit

import com.selravik.system2.R
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui2.DialogUtils
import app.ui2.IconUtils
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Each instance is bound to one fragment and one kind, so the same class serves as several
 * distinct callbacks.
 */
class CreateEditLambda(
    val fragment: NameAndIconFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> { fragment.editViewModel.onExit() }

        1 -> { DialogUtils.viewModelFactory(fragment) }

        2 -> ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.white))

        3 -> { fragment.setIconKeyboardShown(true) }

        4 -> { fragment.openNameAndIconDialog() }

        // Saves the entered name and icon according to the create/edit model
        else -> {
            // No branch below re-enables the button, including the error branches.
            fragment.binding!!.button.isEnabled = false

            fragment.hideKeyboard()

            val p = fragment.editViewModel

            val updateName: String? = p.updateName
            val icon = p.icon

            // If either the name or the icon is missing, nothing else happens and the branch still
            // returns Unit.
            if (updateName != null && icon != null) {
                // The setup event is rewritten only when it already holds a value, and its
                // keyboard state is reset so that neither keyboard reopens.
                p.setupEvent.value?.let {
                    p.setupEvent.value = it.copy(
                        resourceName = updateName,
                        resourceIcon = icon,
                        keyboardState = KeyboardState.SHOW_NOTHING,
                    )
                }

                // A new room is saved whatever the label is, and the label branch below still runs
                // afterwards.
                if (p.createEditModel.kind == CreateEditMode.CREATE_NEW_ROOM) {
                    p.viewModelScope.launch {
                        p.saveRoom(updateName, icon)
                    }
                }

                when (p.createEditModel.label) {
                    NextStep.NAVIGATE_TO -> {
                        p.destinationEvent.value = p.createEditModel.icon
                    }
                    NextStep.UPDATE -> {
                        when (p.createEditModel.kind) {
                            CreateEditMode.EDIT_ROOM_ICON_AND_NAME -> {
                                val id: String? = p.createEditModel.room?.id
                                val roomName: String? = p.updateName
                                val iname: String? = p.icon?.let { IconUtils.getIconName(it) }
                                val color: String? = p.createEditModel.room?.color

                                // All four values must be present. For example, a room without a
                                // color is not saved but reported as an error status that lists
                                // each value.
                                if (id != null && roomName != null && iname != null && color != null) {
                                    val roomDTO = RoomDTO(id, roomName, iname, color)
                                    p.viewModelScope.launch {
                                        p.updateRoom(roomDTO)
                                    }
                                } else {
                                    p.handleResourceStatus(
                                        ResourceStatus.Error<Unit>(
                                            "Invalid parameters: id: ${id}, roomName: ${roomName}, iconName: $iname, room color: $color"
                                        )
                                    )
                                }
                            }

                            CreateEditMode.CREATE_NEW_DEVICE -> { p.updateDevice() }
                            CreateEditMode.EDIT_DEVICE -> { p.updateDevice() }

                            CreateEditMode.CREATE_NEW_DEVICE_SET -> {
                                val model = p.createEditModel
                                val d: DeviceSetDTO? = model.deviceSet
                                val setName: String? = p.updateName
                                val iname: String? = p.icon?.let { IconUtils.getIconName(it) }

                                // A set whose id is already among the existing device sets is
                                // updated rather than saved again.
                                val ids = p.allExistingDeviceSets.map { it.id }

                                if (ids.contains(d?.id)) {
                                    p.updateDeviceSet()
                                } else if (setName != null && iname != null) {
                                    // With no device set in the model, a new one gets a random
                                    // UUID. Otherwise the existing one is copied with the new name
                                    // and icon.
                                    val deviceSetDTO = d?.copy(name = setName, icon = iname)
                                        ?: DeviceSetDTO(UUID.randomUUID().toString(), setName, iname)
                                    val devicesForDeviceSet = model.devicesForDeviceSet
                                    // Remote links from all chosen devices are merged and
                                    // de-duplicated, so a link shared by two devices is passed
                                    // once.
                                    val remoteLinks = devicesForDeviceSet.flatMap { it.remoteLinks }.distinct()
                                    p.viewModelScope.launch {
                                        p.saveDeviceSet(deviceSetDTO, devicesForDeviceSet, remoteLinks)
                                    }
                                } else {
                                    p.handleResourceStatus(
                                        ResourceStatus.Error<Unit>("Invalid parameters: updateName: ${p.updateName}, iconName: $iname")
                                    )
                                }
                            }
                            CreateEditMode.EDIT_DEVICE_SET -> {
                                p.updateDeviceSet()
                            }
                            else -> { }
                        }
                    }

                    else -> {
                        // Any label other than NAVIGATE_TO or UPDATE ends here. This happens after
                        // the setup event has been updated and any room save has been launched.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // The save branch yields Unit whether or not anything was saved.
            Unit
        }
    }
}
