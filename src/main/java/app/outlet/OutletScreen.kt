package app.outlet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.ui2.SceneActionBar

/**
 * The outlet in a scene (OutletDestination): the outlet, room or home of the route and its state,
 * back, close, and done (the scene is synced and, in edit mode, saved before the screen closes).
 * The close event goes through the outlet events' handler (HubEventHandler kind 12).
 */
@Composable
internal fun OutletScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<OutletViewModel>()
    val state by viewModel.state.collectAsState()
    val onEvent = remember(navController) { HubEventHandler(navController, 12) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.events.collect { onEvent(it) }
    }
    SceneActionBar(state, viewModel)
}
