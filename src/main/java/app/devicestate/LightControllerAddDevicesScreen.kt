package app.devicestate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.ui2.ConfirmActionDialog
import com.selravik.system2.R

/**
 * The light controller's add-devices screen (LightControllerAddDevicesDestination): the device
 * selection its view model builds for the controller (and group) of the route, confirmed with the
 * button; the selection step's events (done, leave) end the flow.
 */
@Composable
fun LightControllerAddDevicesScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<AddDevicesViewModel>()
    val state by viewModel.getStateFlow().collectAsState()
    val onEvent = remember(navController) { HubEventHandler(navController, 23) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.effects.collect { onEvent(it) }
    }
    state?.let {
        ConfirmActionDialog(
            state = it,
            viewModel = viewModel,
            title = stringResource(viewModel.dialogTitle),
            message = stringResource(R.string.light_controller_add_devices_message),
            confirmText = stringResource(R.string.button_save),
        )
    }
}
