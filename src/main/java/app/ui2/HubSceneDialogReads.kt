package app.ui2

import app.hub.ui.ButtonStyle
import app.hub.ui.OpenAppSettings
import app.hub.ui.SceneState
import app.hub.ui.SceneViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The hub scene screen's dialogs (SettingsDialogKt.StateDialog, ConfirmOnboardingScreen) call its view model by these
 * names.
 */

/** Closes whichever dialog is up: the state's dialog back to none ([ButtonStyle.None]). */
fun SceneViewModel.hideAllDialogs() {
    @Suppress("UNCHECKED_CAST")
    val state = uiState as MutableStateFlow<Any?>
    state.value = (state.value as SceneState).copy(dialogState = ButtonStyle.None)
}

/** The location permission dialog's "go to settings": closes it and asks the screen's host to open the app's settings. */
fun SceneViewModel.onSettingsClicked() {
    hideAllDialogs()
    sendEvent(OpenAppSettings)
}
