package airquality.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.ui.compose5.ColorControlContent

/**
 * The environment sensor's screen: the readings of its view model once loaded, and its events (edit
 * the sensor, close) handled by HubEventHandler kind 18 from the first pass on.
 */
@Composable
fun EnvironmentControlScreen(navController: NavHostController) {
    val viewModel: SensorDetailViewModel = hiltViewModel()
    val state by viewModel.mutableState.collectAsStateWithLifecycle()
    val onEvent = remember(navController) { HubEventHandler(navController, 18) }
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { onEvent(it) } }
    // Nothing is drawn while loading.
    if (!state.loading) {
        ColorControlContent(state, viewModel)
    }
}
