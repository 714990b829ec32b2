/*
 * Applies each create/edit room state to the colour picker fragment. It stores the state, reports
 * analytics for new rooms and enables or disables the save button by request status. On success it
 * returns the selected room to the calling activity. It also picks the initial colour once, fills
 * in the header and attaches the colour list adapter.
 */
package app.rooms.ui

import android.content.Intent
import app.navigation.args.DeviceIconMapper
import app.rooms.state.CreateEditRoomUiState
import app.ui2.IconUtils
import app.ui2.IconUtils2
import com.selravik.system2.domain.analytics.CreateRoom.CreateRoomFlowEvent.State
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

public class UiStateCollector(val fragment: EditRoomColorFragment) : FlowCollector<CreateEditRoomUiState> {
    override suspend fun emit(state: CreateEditRoomUiState) {
        val uiState = state

        fragment.uiState = uiState
        
        // A new room without a color reports the color selection step
        val fallback = fragment.uiState.selectedRoom
        // isEditMode must be exactly false, so a null value skips tracking. The event is sent
        // again on every emission that matches.
        if (fallback != null && uiState.isEditMode == false) {
            if (fragment.uiState.selectedRoom?.color == null) {
                fragment.createRoomViewModel.trackFlowState(State.SelectColor)
            }
        }

        val navController = fragment.navController
        val element = fragment.activity
        val views = listOf(fragment._binding!!.saveButton)
        
        val resourceState = uiState.requestState
        if (resourceState is ResourceStatus.Success) {
             for (it in views) {
                 it.isEnabled = true
             }
             val intent = Intent()
             intent.putExtra("EXTRAS_ROOM", fragment.uiState.selectedRoom)
             // -1 is Activity.RESULT_OK; the room is passed under EXTRAS_ROOM.
             element?.setResult(-1, intent)
             element?.finish()
        } else if (resourceState is ResourceStatus.Loading) {
             for (it in views) {
                 it.isEnabled = false
             }
        } else if (resourceState is ResourceStatus.Error) {
             for (it in views) {
                 it.isEnabled = true
             }
             // On error the button is enabled again before navigating by destination id.
             navController.navigate(2131428372, null, null, null)
        }

        // Runs only while no colour is selected, so the initial choice is made once and later
        // picks are kept.
        fragment.uiState.selectedRoom?.takeIf { fragment.selectedColorIndex == null }?.let { r ->
            fragment.selectedColorIndex = fragment.colors.indexOf(r.color)
            // A room colour absent from the list makes indexOf return -1, which falls back to
            // index 0.
            if (fragment.selectedColorIndex == -1) {
                fragment.selectedColorIndex = 0
            }
            
            val bgColor = DeviceIconMapper.getColorInt(fragment.requireContext(), fragment.colors[fragment.selectedColorIndex!!])
            fragment._binding!!.header.root.setBackgroundColor(bgColor)
        }

        if (fragment.uiState.selectedRoom != null) {
            val room = fragment.uiState.selectedRoom!!
            fragment._binding!!.header.roomName.text = room.name
            fragment._binding!!.header.roomIcon.setImageResource(IconUtils.getIconResId(IconUtils2.parseRoomIcon(room.icon)))
            // The adapter is attached only once a room is known.
            fragment._binding!!.colorList.adapter = fragment.adapter
        }

        if (uiState.isEditMode == true) {
            // Outside edit mode the button keeps its current text.
            fragment._binding!!.saveButton.text = fragment.getString(2132018949)
        }
    }
}
