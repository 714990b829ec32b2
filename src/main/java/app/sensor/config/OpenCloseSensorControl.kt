package app.sensor.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dashboard.routes.EventRouteHandler
import app.fenneto.StateMapper
import app.ui.compose5.finishActivity
import components.ServiceStatusHolder

/**
 * The open/close sensor's push settings screen (OpenCloseSensorScreen's route), the twin of RouteScreens'
 * water leak sensor route: the sensor id from the route's {sensor_id} (none: the activity finishes), the view
 * model its creation callback builds for that id (StateMapper kind 10), its events routed as the open/close
 * sensor's (EventRouteHandler kind 2: the Open and Close events' actions, edit, troubleshooting, back) and its
 * state drawn by ServiceStatusHolder.
 */
@Composable
fun OpenCloseSensorControl(navController: NavHostController) {
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry ?: navController.currentBackStackEntry
    val sensorId = entry?.arguments?.getString("sensor_id")
    if (sensorId == null) {
        LaunchedEffect(navController) { finishActivity(navController) }
        return
    }
    val viewModel = hiltViewModel<SensorViewModel, Any>(
        key = sensorId,
        creationCallback = { factory -> StateMapper(sensorId, 10)(factory) as SensorViewModel },
    )
    val onEvent = remember(navController, sensorId) { EventRouteHandler(navController, sensorId, 2) }
    LaunchedEffect(viewModel, onEvent) { viewModel.events.collect { onEvent(it) } }
    val state by viewModel.observeUiState().collectAsState()
    ServiceStatusHolder.content(state, viewModel)
}
