package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.settings.screen.ForwardingAction
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.ScreenViewModel
import com.selravik.system2.legacy_app.screens.compose.matter.MatterBridgeEvent
import kotlinx.coroutines.flow.StateFlow

// The Matter bridge screen's actions and state (SettingsEntryContent / SettingsEntryWithState); the events go to the
// bridge's NavHost (MatterBridgeNavHost kind 1).

/** The hub needs an update first: its settings open ([MatterBridgeEvent.GoToObmeTix]). */
fun ScreenViewModel.goToObmeTix() = sendEvent(MatterBridgeEvent.GoToObmeTix)

/** Pairing is allowed: the pairing code screen opens ([MatterBridgeEvent.ShowCode]). */
fun ScreenViewModel.goToQrCode() = sendEvent(MatterBridgeEvent.ShowCode)

/** The hub is asked for a pairing code (ForwardingAction 0: ConfirmPairingJob, loading meanwhile). */
fun ScreenViewModel.createCode() = ForwardingAction(this, 0).invoke()

/** The bridge's state as State, from its current value. */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberState(viewModel: ScreenViewModel): State<MatterBridgeUiState> =
    (viewModel.stateFlow as StateFlow<MatterBridgeUiState>).collectAsState()
