package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.lifecycle.viewModelScope
import app.devices.edit.DeviceEditViewModel
import app.devices.edit.SaveRoomEditAction
import app.devices.edit.SaveRoomFlow
import app.scenes.iconpicker.IconPickerViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// What the name-and-icon step (NameAndIconFragment) reads from its view models, under the names it uses.

/** Whether the entered name may be saved: the name check's state is Valid (the save button follows it). */
internal val DeviceEditViewModel.nameInputFlow: StateFlow<Boolean>
    get() = nameState.map { it is NameState.Valid }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), nameState.value is NameState.Valid)

/**
 * Saves the entered name and icon (the step's save button) for what the edit is about: a device (updateDevice), a
 * device set (updateDeviceSet) or a room (SaveRoomEditAction; a step that confirms by going on, as a new room's, then
 * opens its confirm destination). The results come back as the view model's exit events.
 */
internal fun DeviceEditViewModel.saveChanges() {
    when (createEditModel.mode) {
        CreateEditMode.CREATE_NEW_DEVICE, CreateEditMode.EDIT_DEVICE -> updateDevice()
        CreateEditMode.CREATE_NEW_DEVICE_SET, CreateEditMode.EDIT_DEVICE_SET -> updateDeviceSet()
        CreateEditMode.CREATE_NEW_ROOM, CreateEditMode.EDIT_ROOM_ICON_AND_NAME, CreateEditMode.EDIT_ROOM_COLOR -> {
            val name = updateName ?: currentName
            val icon = icon ?: currentIcon
            viewModelScope.launch {
                SaveRoomEditAction(this@saveChanges, name, icon)()
                // A room's own edit (confirmed in place) goes to the hub.
                if (createEditModel.mode == CreateEditMode.EDIT_ROOM_ICON_AND_NAME) createEditModel.room?.let {
                    SaveRoomFlow(this@saveChanges, it.copy(name = name, icon = app.ui2.IconUtils.getIconName(icon)))(this)
                }
                // A new room's name step goes on to the room's next step (the colour) once its name and icon are kept.
                if (createEditModel.confirmMode == ConfirmMode.NAVIGATE_TO) navigateToEvent.value = createEditModel.confirmDestinationId
            }
        }
    }
}

/**
 * True each time an icon is picked in the picker (its state after the first): the step then closes the picker and
 * clears the icon button's highlight.
 */
@Suppress("UNCHECKED_CAST")
internal val IconPickerViewModel.iconState: Flow<Boolean>
    get() = (uiState as Flow<Any?>).drop(1).map { true }
