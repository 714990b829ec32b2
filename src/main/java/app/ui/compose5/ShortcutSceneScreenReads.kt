package app.ui.compose5

import app.devices.ui.ShortcutButtonViewModel
import app.triggers.DefaultButtonIndex

/**
 * The shortcut button scene screen's Done (showConfirmationContent): saves the chosen scene on the selected button's
 * press ([ShortcutButtonViewModel.saveShortcutScene], with the first button when none is picked); the view model's
 * events tell the screen how it went. Without the button (none of the screen's id in the home) there is nothing to save.
 */
fun ShortcutButtonViewModel.onDoneClicked() {
    val state = uiState.value
    val button = state.selectedShortcutButton ?: return
    saveShortcutScene(button, state.buttonIndex ?: DefaultButtonIndex(0))
}
