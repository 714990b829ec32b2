package app.ui2

import app.minovel.GoToEdit
import app.minovel.NavigationEvent
import app.minovel.SpeakerViewModel

/*
 * The speaker screen's bar (showTopBarScreen: SmartScreens.showRoomEditor) calls its view model by these names.
 */

/** Leaves the speaker screen (NavigationEvent.Other, which the screen's event handler answers by going back). */
fun SpeakerViewModel.goBack() = sendEvent(NavigationEvent.Other)

/** Opens the speaker's edit screen, once the speaker has loaded (before that there is no speaker to edit). */
fun SpeakerViewModel.goToEdit() {
    if (!uiState.value.loading) sendEvent(GoToEdit(speaker))
}
