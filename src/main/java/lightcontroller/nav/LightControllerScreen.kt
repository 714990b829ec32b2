package lightcontroller.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dashboard.routes.EventRouteHandler
import app.ui2.ShowContent
import remote.connected.ConnectedProductsState

/**
 * The light controller's screen (LightControllerDestination): the products it controls once its
 * view model has loaded them; its events (back, edit, edit the connected products, help) go
 * through the remote screens' event handler for a light controller.
 */
@Composable
fun LightControllerScreen(navController: NavHostController, entry: NavBackStackEntry) {
    val viewModel = hiltViewModel<LightControllerViewModel>()
    val state by viewModel.getUiState().collectAsState()
    val lightControllerId = entry.arguments?.getString("light_controller_id").orEmpty()
    LaunchedEffect(viewModel, navController) {
        val onEvent = EventRouteHandler(navController, lightControllerId, 1)
        viewModel.events.collect { onEvent(it) }
    }
    (state as? ConnectedProductsState)?.let { ShowContent(it, viewModel) }
}
