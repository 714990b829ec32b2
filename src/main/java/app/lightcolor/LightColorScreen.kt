package app.lightcolor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.ui2.ColorPickerScreens

/**
 * The colour picker of a scene's lights: the swatches of its view model, and its close event handled
 * by HubEventHandler kind 8 (the light list events without the adaptive profile step).
 */
@Composable
fun LightColorScreen(navController: NavHostController) {
    val viewModel: LightColorViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onEvent = remember(navController) { HubEventHandler(navController, 8) }
    LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
    ColorPickerScreens.BottomSheet(state, viewModel)
}
