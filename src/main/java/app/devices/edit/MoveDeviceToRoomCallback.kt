/*
 * Applies one value from the move-device-to-room screen. Kind 0 treats it as an Int top padding
 * for the content view; any other kind treats it as the RoomDTO the user picked.
 */
package app.devices.edit

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment

class MoveDeviceToRoomCallback(
    private val fragment: MoveDeviceToRoomFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException. A value of 48, for example,
                // sets the top padding to 48 and keeps the other three sides.
                p1 as Int
                val dto = p1
                fragment.binding!!.content.setPadding(
                    fragment.binding!!.content.paddingLeft,
                    dto,
                    fragment.binding!!.content.paddingRight,
                    fragment.binding!!.content.paddingBottom
                )
                Unit
            }
            else -> {
                p1 as RoomDTO
                val dto = p1
                val viewModel = fragment.viewModel as MoveDeviceToRoomViewModel
                // The button is enabled only if the picked room's id differs from the device's
                // current room id, and the new copy is then published.
                viewModel.uiState = fragment.viewModel.uiState.copy(
                    selectedRoom = dto,
                    title =  fragment.viewModel.preferences.getFormattedString(
                        arrayOf<Any>(dto.name), 2132018290
                    ),
                    isButtonEnabled = dto.id != fragment.viewModel.uiState.selectedDevice?.room?.id
                )
                viewModel.mutableUiState.value = fragment.viewModel.uiState
                Unit
            }
        }
    }
}
