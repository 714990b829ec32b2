package airpurifier.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import composables.PurifierScreens

/**
 * The air purifier control screen (AirPurifierControlDestination): the purifier, room or home its view
 * model follows, once loaded; its events (edit, close, the manual mode help) go through the air
 * purifier events' handler (HubEventHandler kind 4), as the scene's purifier screen does. The view model
 * fills only the purifiers into its state, so the controls show once there is one, a spinner before.
 */
@Composable
fun AirPurifierControlScreen(navController: NavHostController) {
    val viewModel: AirPurifierViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onEvent = remember(navController) { HubEventHandler(navController, 4) }
    LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
    if (state.airPurifiers.isNotEmpty()) {
        PurifierScreens.PurifierContent(state, viewModel)
    } else {
        CircularProgressIndicator()
    }
}
