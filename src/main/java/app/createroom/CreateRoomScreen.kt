package app.createroom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.ui2.RoomSelectionScreen
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The create-room screen: the room form for the view model's state, and the room-flow events (a
 * finished room, a closed flow) handled by HubEventHandler kind 24, in the order they are sent; a closed draft
 * room's flow goes back to the hub set-up's rooms step.
 */
@Composable
internal fun CreateRoomScreen(navController: NavHostController) {
    val viewModel: CreateRoomViewModel = hiltViewModel()
    val state by viewModel.getState().collectAsStateWithLifecycle()
    val onEvent = remember(navController) { HubEventHandler(navController, 24) }
    // A draft room's flow (the hub set-up's "Add a room", HubEventHandler kind 3) is closed back to the set-up's rooms
    // step, below it in the set-up's own stack; kind 24 ends the activity.
    LaunchedEffect(viewModel) {
        viewModel.events.receiveAsFlow().collect {
            if (it == RoomFlowClose && viewModel.isDraft) navController.navigateUp() else onEvent(it)
        }
    }
    RoomSelectionScreen(state, viewModel)
}
