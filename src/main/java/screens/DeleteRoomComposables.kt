/*
 * Draws the delete screen from one DeleteRoomMovingDevicesUiState snapshot and sends every choice
 * back through RoomSelectionUpdater, so a tap shows on screen only after a new state arrives. The
 * move runs in two steps: the button launches RoomLoader on updater.state, and its outcome comes
 * back as state.movementResult, which the LaunchedEffect hands to FlowStatusCollector. A
 * destination room must be picked before the button is enabled.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.ManageRoomNavigator
import app.rooms.state.DeleteRoomMovingDevicesUiState
import app.rooms.state.RoomSelectionUpdater
import app.rooms.ui.FlowStatusCollector
import app.rooms.ui.RoomLoader
import app.tokens.LocalSkapaTypesets
import app.ui2.PrimaryButton
import app.ui2.TopBarClose
import app.ui2.launchInLifecycle
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope

/** The manage-room flow's delete screen (route roomDelete/{roomId}). */
object DeleteRoomComposables {

    /**
     * The room being deleted and the rooms its devices can move to: picking one makes it the destination
     * ([updater]); the button moves the devices there and deletes the room (RoomLoader). A finished move shows the
     * flow's success screen, a failed one closes any dialog (FlowStatusCollector); the close button leaves the screen.
     */
    @Composable
    @JvmStatic
    fun DeleteRoomContent(navigator: ManageRoomNavigator, state: DeleteRoomMovingDevicesUiState, updater: RoomSelectionUpdater) {
        // Keyed on movementResult, so each new result rebuilds the collector with the current
        // state, and the run for the previous result is cancelled.
        LaunchedEffect(state.movementResult) {
            @Suppress("UNCHECKED_CAST")
            (FlowStatusCollector(state, navigator, null) as suspend (CoroutineScope) -> Unit)(this)
        }
        val typesets = LocalSkapaTypesets.current
        Column(Modifier.fillMaxSize()) {
            TopBarClose(navigator::finishIfIdle)
            // While loading, only the close bar and a spinner are drawn; the early return leaves
            // out the room list and the button.
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
                return@Column
            }
            // weight(1f) gives this list all the height left over, which keeps the button below it
            // at the bottom of the screen.
            Column(
                Modifier.weight(1f).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(stringResource(R.string.delete_room_move_title, state.sourceRoomName), style = typesets.heading.primary)
                Text(stringResource(R.string.delete_room_move_text), style = typesets.body.regular)
                for (room in state.availableRooms) {
                    // The whole row and its radio mark both call selectRoom with the same id, so a
                    // tap on the name picks the room too.
                    Row(
                        Modifier.fillMaxWidth().clickable { updater.selectRoom(room.id) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = room.id == state.destinationRoom, onClick = { updater.selectRoom(room.id) })
                        Text(room.name, style = typesets.body.regular)
                    }
                }
            }
            Spacer(Modifier.padding(4.dp))
            // Enabled only once a destination is set; the tap only launches RoomLoader, and both
            // the spinner and the next screen follow from movementResult changing in a later
            // state.
            PrimaryButton(
                text = stringResource(R.string.delete_room_move_button),
                modifier = Modifier.padding(16.dp),
                enabled = state.destinationRoom != null,
                isLoading = state.movementResult is ResourceStatus.Loading,
                onClick = { updater.state.launchInLifecycle(null, RoomLoader(updater.state)) },
            )
        }
    }
}
