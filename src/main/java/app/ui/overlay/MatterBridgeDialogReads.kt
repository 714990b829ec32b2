package app.ui.overlay

import androidx.lifecycle.viewModelScope
import app.settings.screen.LoadPairingInfoJob
import app.settings.screen.MatterBridgeHelp
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.ScreenViewModel
import kotlinx.coroutines.launch

/**
 * The Matter bridge screen's dialogs (StudioComposable kind 2): confirming or dismissing the retry,
 * timeout or help dialog closes them all and loads the pairing information again.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenViewModel.retryConfirm() {
    (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<MatterBridgeUiState>).value =
        (stateFlow.value as MatterBridgeUiState).copy(
            retryDialogVisible = false,
            timeoutDialogVisible = false,
            helpDialogVisible = false,
        )
    viewModelScope.launch { LoadPairingInfoJob(this@retryConfirm).run() }
}

/** The help dialog's link: the help dialog closes and the screen's help event goes out. */
@Suppress("UNCHECKED_CAST")
fun ScreenViewModel.goToHelp() {
    (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<MatterBridgeUiState>).value =
        (stateFlow.value as MatterBridgeUiState).copy(helpDialogVisible = false)
    (this as app.state.ChannelStateViewModel<MatterBridgeUiState, Any>).sendEvent(MatterBridgeHelp)
}
