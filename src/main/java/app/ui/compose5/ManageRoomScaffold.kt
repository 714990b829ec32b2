package app.ui.compose5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.dialog.ManageRoomNavigator
import app.dialog.OverlayDialogContent
import app.dialog.RoomNavGraphBuilder
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.rooms.state.RoomSelectionUpdater
import app.rooms.ui.RoomDetailViewModel3
import screens.DeleteRoomComposables

/**
 * The room management flow (ManageRoomFragment): its screens in [navigator]'s own graph, starting at the landing
 * screen that opens the screen the activity was started for, with the navigator's dialog over them while one shows.
 */
@Composable
fun StateScaffold(navigator: ManageRoomNavigator) {
    Box(Modifier.fillMaxSize()) {
        NavHost(navigator.navController, startDestination = "landing") {
            RoomNavGraphBuilder(navigator, 0)(this)
        }
        AnimatedVisibility(visible = navigator.dialogState.value != null) {
            with(OverlayDialogContent(navigator)) { ScrimContent() }
        }
    }
}

/**
 * The room summary screen (route roomSummary/{roomId}) in the form the flow's routes call it (RoomScreenContent kind 6):
 * with no view model handed in, so the screen takes its own.
 */
@Composable
fun RoomScreen(navigator: ManageRoomNavigator, @Suppress("UNUSED_PARAMETER") noViewModel: Nothing?) = RoomScreen(navigator)

/** The flow's delete screen (route roomDelete/{roomId}, RoomScreenContent kind 1) over the room-deletion view model. */
@Composable
fun ErrorScreen(navigator: ManageRoomNavigator) {
    val viewModel: RoomDetailViewModel3 = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val updater = remember(viewModel) { RoomSelectionUpdater(navigator, viewModel) }
    DeleteRoomComposables.DeleteRoomContent(navigator, state, updater)
}
