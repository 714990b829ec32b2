package app.dashboard

import androidx.lifecycle.viewModelScope
import app.dashboard2.DismissedOtaSaver
import app.dashboard4.SpeakerGroupController
import kotlinx.coroutines.launch

// The home page's card actions on its controller (ScreenSectionLambda kind 22, the on-the-doorstep banner), as
// app.dispatch4.EventDispatcher kinds 4 and 5 run them.

/** Dismisses the notified devices (their ids), saved by the home view model in its own scope. */
fun SpeakerGroupController.dismissOtaNotification(ids: Any?) {
    @Suppress("UNCHECKED_CAST")
    val items = ids as List<String>
    homeUiStateStore.viewModelScope.launch { DismissedOtaSaver(homeUiStateStore, items).save() }
}

/** Opens the destination (an id of the home's navigation graph), with no arguments or options. */
fun SpeakerGroupController.navigateTo(destination: Any?) {
    navigator.navigate(destination as Int, null, null, null)
}
