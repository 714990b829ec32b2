package app.devices.ui

import kotlinx.coroutines.flow.update

// What the shortcut button scene screen's sections (ScreenSectionsLambda: its top bar and the "no scene" choice) call
// on ShortcutButtonViewModel, and the events the two navigation taps send to the screen's host.

/** The top bar's back: the host goes one step back. */
data object SceneBack : SceneEvent()

/** The top bar's close: the host leaves the shortcut button screens. */
data object SceneClose : SceneEvent()

/** The top bar's back arrow. */
fun ShortcutButtonViewModel.onBack() = sendEvent(SceneBack)

/** The top bar's close button. */
fun ShortcutButtonViewModel.onClose() = sendEvent(SceneClose)

/** The "no scene" choice: the button gets no scene (saving then only takes its pattern off), which is a choice made. */
fun ShortcutButtonViewModel.onSelect() = uiState.update { it.copy(selectedScene = null, doneButtonEnabled = true) }
