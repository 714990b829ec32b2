/*
 * Runs one of three fragment actions chosen by kind: 0 returns the result of
 * DialogUtils.forFragment, 1 saves the selected color onto the selected room through the view
 * model, and any other value leaves the screen.
 */
package app.rooms.ui

import androidx.lifecycle.viewModelScope
import app.navigation.AppNavigator
import app.ui2.DialogUtils
import kotlinx.coroutines.launch
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment

class RoomColorAction(val fragment: EditRoomColorFragment, val kind: Int) : () -> Any? {
    override fun invoke() = when (kind) {
        0 -> DialogUtils.forFragment(fragment)
        1 -> {
            val index = fragment.selectedColorIndex
            // With no selected color index or no selected room nothing is launched, and the branch
            // still yields Unit.
            if (index != null) {
                val color = fragment.colors[index] as String
                val room = fragment.uiState.selectedRoom
                if (room != null) {
                    val dto = RoomDTO(room.id, room.name, room.icon, color)
                    val editMode = fragment.uiState.isEditMode == true
                    val viewModel = fragment.viewModel.value as CreateRoomViewModel
                    if (editMode) {
                        viewModel.viewModelScope.launch { createRoomCoroutine(viewModel, dto) }
                    } else {
                        viewModel.viewModelScope.launch { saveRoomCoroutine(viewModel, dto) }
                    }
                }
            }
            Unit
        }
        else -> {
            // A null isEditMode counts as false here, so only an explicit true finishes the
            // activity; otherwise the navigator goes up.
            if (fragment.uiState.isEditMode == true) fragment.activity?.finish()
            else (fragment.navigator.value as AppNavigator).navigateUp()
            Unit
        }
    }
}
