package app.dashboard.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

// The device selection screen's parts in the call forms app.ui2.DeviceSelectionScreen uses; each draws the compiled
// content of that name (DeviceSelectionScreens kind 2, DeviceSelectionFooter kind 1) over the current [state].

/**
 * The device selection's content: its scaffold (closing the [activity] outside editing; back calls [onBack] while
 * editing) around the selection list.
 */
@Composable
fun DeviceSelectionScreens(onBack: () -> Unit, activity: ComponentActivity?, state: DeviceSelectionUiState) {
    val current = rememberUpdatedState(state) as MutableState<DeviceSelectionUiState>
    DeviceSelectionScreens(onBack, activity, current, 2).invoke(currentComposer, 0)
}

/** The device selection's Done button, with the selected count; enabled as the state says, it calls [onDone]. */
@Composable
fun DeviceSelectionFooter(onDone: () -> Unit, state: DeviceSelectionUiState) {
    val current = rememberUpdatedState(state) as MutableState<DeviceSelectionUiState>
    DeviceSelectionFooter(onDone, current, 1).invoke(currentComposer, 0)
}
