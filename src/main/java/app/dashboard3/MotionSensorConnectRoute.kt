package app.dashboard3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.hub.HubEventHandler
import app.navigation.LocalRouteNavController
import app.ui2.MotionSensorConnectContent

/**
 * The motion sensor's connect-devices screen (MotionSensorConnectFeature, drawn inside
 * RouteContent(navController) { }): the groups its view model offers for the sensor of the route,
 * confirmed with the button; the selection step's events (done, leave) end the flow.
 */
@Composable
fun MotionSensorConnectRoute() {
    val navController = LocalRouteNavController.current
    val viewModel = hiltViewModel<MotionSensorConnectViewModel>()
    val state by viewModel.getStateFlow().collectAsState()
    val onEvent = remember(navController) { HubEventHandler(navController, 25) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.effects.collect { onEvent(it) }
    }
    state?.let { MotionSensorConnectContent(it, viewModel) }
}
