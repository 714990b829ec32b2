/*
 * Collects room UI states and, once loading ends, stores the room's id on the fragment and passes
 * it to the shared soundbar view model.
 */
package app.rooms.ui

import app.rooms.state.RoomUiState
import com.selravik.system2.legacy_app.screens.dashboard.rooms.RoomFragment
import kotlinx.coroutines.flow.FlowCollector

public class RoomSelectionSync(val fragment: RoomFragment) : FlowCollector<RoomUiState> {
    override suspend fun emit(roomUiState: RoomUiState) {
        val state = roomUiState

        if (state.isLoading) return

        val room = state.room
        this.fragment.roomId = room?.id
        val mainActivityViewModel = this.fragment.soundbarViewModel
        val newId = this.fragment.roomId
        // Items are resubmitted as a fresh list copy only when the selected id really changes. A
        // null room clears the selection.
        if (mainActivityViewModel.selectedRoomId != newId) {
            mainActivityViewModel.selectedRoomId = newId
            mainActivityViewModel.updateItems(mainActivityViewModel.items.toList())
        }

    }
}
