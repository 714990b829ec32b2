package app.airpurifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.ui.compose5.ReassignDialogUi

/**
 * The air purifier of a scene: its view model's state once loaded, and its events (edit, close, the
 * manual mode help) handled by HubEventHandler kind 4 from the first pass on.
 */
@Composable
internal fun AirPurifierScenesRoute(navController: NavHostController) {
    val viewModel: AirPurifierViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onEvent = remember(navController) { HubEventHandler(navController, 4) }
    LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
    // Nothing is drawn while loading.
    if (!state.loading) {
        ReassignDialogUi.ContentHost(state, viewModel)
    }
}
