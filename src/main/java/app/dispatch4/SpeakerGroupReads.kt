package app.dispatch4

import androidx.navigation.NavDirections
import app.dashboard2.DashboardViewModel
import app.dashboard2.DismissedOtaSaver
import app.dashboard4.SpeakerGroupController

// What EventDispatcher's home-screen kinds read on the home page's controller, under the names they use
// (kinds 4 and 7; app.dashboard.HomeCardActions runs the same card actions for the home's banner).

/** The home view model the controller keeps its home state in (homeUiStateStore). */
internal val SpeakerGroupController.dashboardViewModel: DashboardViewModel
    get() = homeUiStateStore

/** Dismisses the notified devices (their ids): saved as dismissed, and the remotes list set again (kind 4). */
internal suspend fun DashboardViewModel.dismissOtaUpdates(ids: List<String>) = DismissedOtaSaver(this, ids).save()

/** Opens [directions] in the home's navigation graph (kind 7: a scene's options). */
internal fun SpeakerGroupController.navigation(directions: NavDirections) = navigator.navigate(directions)
