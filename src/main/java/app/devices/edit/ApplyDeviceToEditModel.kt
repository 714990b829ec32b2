/*
 * Stores the given device on the view model's edit model, then refreshes the name-and-icon setup
 * content from the view model's current icon and name.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent
import com.selravik.system2.legacy_core.model.Device

class ApplyDeviceToEditModel (
    private val viewModel: DeviceEditViewModel
)  {

    suspend fun execute(device: Triple<Device, Boolean, String?>) {
        viewModel.createEditModel.device = device.first
        val setupEvent = viewModel.setupEvent
        val currentContent: NameAndIconUiContent? = setupEvent.value
        // With no content yet, only the device is updated; copy keeps every other field of the
        // existing content.
        if (currentContent != null) {
            setupEvent.value = currentContent.copy(
                icon = viewModel.currentIcon,
                name = viewModel.currentName,
                keyboardState = KeyboardState.KEEP_AS_BEFORE
            )
        }
    }

}
