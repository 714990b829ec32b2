package app.dashboard

import android.content.ContextWrapper
import androidx.lifecycle.viewModelScope
import app.dashboard2.DismissedOtaSaver
import app.dashboard4.SpeakerGroupController
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import kotlinx.coroutines.launch

// The home page's card actions on its controller (ScreenSectionLambda kind 22, the on-the-doorstep banner), as
// app.dispatch4.EventDispatcher kinds 4 and 5 run them.

/** Dismisses the notified devices (their ids), saved by the home view model in its own scope. */
fun SpeakerGroupController.dismissOtaNotification(ids: Any?) {
    @Suppress("UNCHECKED_CAST")
    val items = ids as List<String>
    homeUiStateStore.viewModelScope.launch { DismissedOtaSaver(homeUiStateStore, items).save() }
}

/**
 * Opens the destination (an id of the dashboard's fragment graph, which holds the home: the home's own compose graph has
 * routes only), with no arguments or options.
 */
fun SpeakerGroupController.navigateTo(destination: Any?) {
    val dashboard = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<DashboardActivity>().firstOrNull()
    (dashboard?.navigation ?: navigator).navigate(destination as Int, null, null, null)
}
