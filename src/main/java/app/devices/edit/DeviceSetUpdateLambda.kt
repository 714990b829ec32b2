/*
 * Writes the triple's first element into the edit model as its device set and ignores the other
 * two. Then, only when a setup event already exists, it reposts a copy with the current name and
 * icon and the keyboard left as it was.
 */
package app.devices.edit

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState

class DeviceSetUpdateLambda(private val viewModel: DeviceEditViewModel) {
    suspend operator fun invoke(value: Triple<DeviceSetDTO?, Any?, Any?>) {
        val model = viewModel.createEditModel
        model.deviceSet = value.first
        viewModel.setupEvent.value?.let { content ->
            viewModel.setupEvent.postValue(
                content.copy(
                    currentLabel = viewModel.getCurrentName(),
                    currentIcon = viewModel.getIcon(),
                    keyboardState = KeyboardState.KEEP_AS_BEFORE
                )
            )
        }
    }
}
