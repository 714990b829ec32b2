/*
 * Writes the triple's first element into the edit model as its room and ignores the other two.
 * Then it reposts any existing setup event with the current name and icon, keeping the keyboard as
 * before. With no setup event, nothing is posted.
 */
package app.devices.edit

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState

class RoomSelectionUpdateLambda(private val viewModel: DeviceEditViewModel) {
    suspend operator fun invoke(value: Triple<RoomDTO?, Any?, Any?>) {
        val model = viewModel.createEditModel
        model.room = value.first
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
