package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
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

/** The wizard's header over its current [state] (DeviceSelectionFooter kind 0): the scene's name, back calls [onBack]. */
@Composable
fun DeviceSelectionFooter(onBack: () -> Unit, state: State<DeviceSelectionUiState>) =
    DeviceSelectionFooter(onBack, rememberUpdatedState(state.value) as MutableState<DeviceSelectionUiState>, 0).invoke(currentComposer, 0)

/**
 * The selection's Save with the selected count over the wizard's current [state] (DeviceSelectionScreens kind 0): while
 * a scene (not a sensor's) is edited it calls [onDone], else [onNext].
 */
@Composable
fun DeviceSelectionScreens(onDone: () -> Unit, onNext: () -> Unit, state: State<DeviceSelectionUiState>) =
    DeviceSelectionScreens(onDone, onNext, rememberUpdatedState(state.value) as MutableState<DeviceSelectionUiState>, 0).invoke(currentComposer, 0)
