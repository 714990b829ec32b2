/*
 * Prepares the device edit view model for its name-and-icon screen. It takes the current
 * create/edit model from the device set repository and seeds the edited name and icon from the
 * current ones. It then posts the screen content to setupEvent and finally calls saveChanges.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent

/**
 * Initializes the create/edit model, name, icon, UI content, and saves changes.
 */
class InitCreateEditAction(private val viewModel: DeviceEditViewModel) {

    suspend operator fun invoke() {
        // With no current model the action stops here, so no event is posted and saveChanges is
        // not called.
        val model = viewModel.deviceSetRepository.currentSetDevices.currentModel() ?: return
        viewModel.createEditModel = model

        val initialName = viewModel.currentName
        val initialIcon = viewModel.currentIcon

        viewModel.updateName = initialName
        viewModel.icon = initialIcon

        // Light- or room-scoped models open the icon keyboard; any other model opens the soft
        // keyboard.
        viewModel.setupEvent.setValue(viewModel.createEditModel.let {
            if (it.isLightOrRoomScoped) KeyboardState.SHOW_ICON_KEYBOARD else KeyboardState.SHOW_SOFT_KEYBOARD
        }.let { keyboardState ->
            NameAndIconUiContent(
                resourceName = initialName,
                resourceIcon = initialIcon,
                keyboardState = keyboardState,
                visualizeExitAs = when (viewModel.createEditModel.mode) {
                    // Only creating a new device shows an exit cross; every other listed mode
                    // shows a back arrow.
                    CreateEditMode.CREATE_NEW_DEVICE -> ExitModeVisual.EXIT_CROSS
                    CreateEditMode.CREATE_NEW_DEVICE_SET,
                    CreateEditMode.CREATE_NEW_ROOM,
                    CreateEditMode.EDIT_DEVICE,
                    CreateEditMode.EDIT_DEVICE_SET,
                    CreateEditMode.EDIT_ROOM_ICON_AND_NAME,
                    CreateEditMode.EDIT_ROOM_COLOR -> ExitModeVisual.BACK_ARROW
                }
            )
        })

        viewModel.saveChanges()
    }
}
