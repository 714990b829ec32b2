package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dashboard.ui.DeviceSelectionFooter
import app.dashboard.ui.DeviceSelectionScreens
import app.scenes4.DeviceSelectionViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import kotlinx.coroutines.flow.StateFlow

/*
 * The device wizard (ScreenComposables4.WizardScreen2) over the scene device selection's view model: it reads the
 * selection state and draws the selection's parts over that state.
 */

/** The scene device selection's state (its selection view model's). */
val DeviceSelectionViewModel.uiState: StateFlow<DeviceSelectionUiState> get() = selectionViewModel.state

/** The selection failed to save (its save error is shown): the wizard does not move on. */
val DeviceSelectionUiState.isError: Boolean get() = showSaveError

/** The selection's Done bar over the wizard's current [state]; it calls [onDone]. */
@Composable
fun DeviceSelectionFooter(onDone: () -> Unit, state: State<DeviceSelectionUiState>) = DeviceSelectionFooter(onDone, state.value)

/**
 * The selection's content over the wizard's current [state] (back calls [onBack]); [onNext] is the wizard's bottom
 * Next (WizardScreen2 runs it), drawn by the wizard's scaffold, not here.
 */
@Composable
fun DeviceSelectionScreens(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onNext: () -> Unit, state: State<DeviceSelectionUiState>) =
    DeviceSelectionScreens(onBack, null as ComponentActivity?, state.value)
