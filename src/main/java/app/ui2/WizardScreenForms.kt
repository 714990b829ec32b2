package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.dashboard.ui.DeviceSelectionFooter
import app.dashboard.ui.DeviceSelectionScreens
import app.scenes4.DeviceSelectionViewModel
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/*
 * The device wizard (ScreenComposables4.WizardScreen2) over the scene device selection's view model: it reads the
 * selection state, steps through the devices one at a time and draws the selection's parts over that state.
 */

/** The scene device selection's state (its selection view model's). */
val DeviceSelectionViewModel.uiState: StateFlow<DeviceSelectionUiState> get() = selectionViewModel.state

/** The selection failed to save (its save error is shown): the wizard does not move on. */
val DeviceSelectionUiState.isError: Boolean get() = showSaveError

/**
 * Moves the wizard to the next device: the device after the one picked now (the first while none is picked), in
 * the order of the selection's items. At the last device it stays.
 */
fun DeviceSelectionViewModel.selectNextDevice() = selectionViewModel.state.update { state ->
    val ids = state.deviceItems.mapNotNull { it.device?.id }
    val next = ids.getOrNull(ids.indexOf(state.selectedDevice) + 1)
    if (next == null) state else state.copy(selectedDevice = next)
}

/** The selection's Done bar over the wizard's current [state]; it calls [onDone]. */
@Composable
fun DeviceSelectionFooter(onDone: () -> Unit, state: State<DeviceSelectionUiState>) = DeviceSelectionFooter(onDone, state.value)

/** The selection's content over the wizard's current [state] (back calls [onBack]), with "Next", which calls [onNext]. */
@Composable
fun DeviceSelectionScreens(onBack: () -> Unit, onNext: () -> Unit, state: State<DeviceSelectionUiState>) =
    Column {
        DeviceSelectionScreens(onBack, null as ComponentActivity?, state.value)
        TextButton(onClick = onNext) { Text(stringResource(R.string.next)) }
    }
