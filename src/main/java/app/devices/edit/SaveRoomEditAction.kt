/*
 * Writes a new name and icon into the room held by the edit view model's create/edit model,
 * through its string provider.
 */
package app.devices.edit

import app.icon.CustomIcon2
import app.ui2.IconUtils

/**
 * Saves a room edit (name + icon).
 */
class SaveRoomEditAction(private val owner: DeviceEditViewModel, private val newName: String, private val newIcon: CustomIcon2) {

    suspend operator fun invoke() {
        val dto = owner.createEditModel.room
        // With no room on the model, nothing is stored and no error is raised; the icon is stored
        // by its name from IconUtils.
        if (dto != null) {
            owner.stringProvider.updateRoom(
                dto.copy(
                    name = newName,
                    icon = IconUtils.getIconName(newIcon)
                )
            )
        }
    }
}
