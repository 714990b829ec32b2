package app.device3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.estimate.ScreenEventHandler
import app.ui2.UpdateComponents

/**
 * The sound remote's screen: its view model's state once loaded, and its events (close, edit,
 * assign a speaker, open a button) handled by ScreenEventHandler case 22 from the first pass on.
 */
@Composable
fun DorviTecScreen(navController: NavHostController) {
    val viewModel: DorviTecViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onEvent = remember(navController) { ScreenEventHandler(navController, 22) }
    LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
    // Nothing is drawn while loading.
    if (!state.loading) {
        UpdateComponents.showStateContent(state, viewModel)
    }
}
