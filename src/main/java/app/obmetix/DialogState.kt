package app.obmetix

import app.settings.ui.UiEvent

/**
 * The Control anywhere screen's dialog (ControlAnywhereUiState.dialogState, beside ToggleEvent's plain on/off):
 * an error with its message, or the confirmation sheet before Control anywhere is switched.
 */
sealed class DialogState : UiEvent() {
    data class Error(val message: String?) : DialogState()

    object Confirm : DialogState()
}
