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
 * finished room, a closed flow) handled by HubEventHandler kind 24, in the order they are sent.
 */
@Composable
internal fun CreateRoomScreen(navController: NavHostController) {
    val viewModel: CreateRoomViewModel = hiltViewModel()
    val state by viewModel.getState().collectAsStateWithLifecycle()
    val onEvent = remember(navController) { HubEventHandler(navController, 24) }
    LaunchedEffect(viewModel) { viewModel.events.receiveAsFlow().collect { onEvent(it) } }
    RoomSelectionScreen(state, viewModel)
}
