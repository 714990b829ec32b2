/*
 * Picks one of two composables by a fixed index. Index 0 draws a close top bar wired to onClose;
 * any other index draws a create-room card wired to createRoom.
 */
package app.rooms.ui

import androidx.compose.runtime.Composable
import app.rooms.state.RoomSelectionUpdater
import app.ui2.CreateRoomCard
import app.ui2.TopBarClose

class RoomDetailSlots(
    private val viewModel: RoomSelectionUpdater,
    private val caseIndex: Int,
) {

    @Composable
    fun Content() {
        when (caseIndex) {
            0 -> TopBarClose(viewModel::onClose)
            else -> CreateRoomCard(viewModel::createRoom)
        }
    }
}
