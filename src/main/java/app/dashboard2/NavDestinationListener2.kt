/*
 * Reacts to navigation destination changes in one of four host activities, chosen by the kind
 * given at construction, and casts the host to that activity. The first three branches store the
 * last handled destination id on the host. They reset that host's view model only when a new id
 * differs from the stored one. The last branch logs a screen view for Compose routes that have a
 * registered spec.
 */
package app.dashboard2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.analytics.ItemSpecRegistry
import app.screen.state.NoneState
import app.screen.state.ScreenRoute
import app.screen.state.UnknownState
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity
import com.selravik.system2.screen.ComposeNavActivity

class NavDestinationListener2(private val host: ComponentActivity, private val kind: Int) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            0 -> {
                val activity = host as DashboardActivity
                val destId = destination.id
                if (destId == R.id.dashboard_screen || destId == R.id.dashboard_edit_layout_onboarding_screen
                ) {
                    // Returning here leaves pendingResultCode unchanged. So going from screen A to
                    // the dashboard and back to A counts as returning, and the reset is skipped.
                    return
                }
                // Skip a destination that was already handled
                val isReturningFromResult = activity.pendingResultCode == destId
                activity.pendingResultCode = destId

                if (!isReturningFromResult) {
                    activity.mainViewModel.resetToDefaults()
                    // Reset for the new fragment
                    activity.updateVolumeButtonVisibility(
                        activity.dashboardViewModel.uiState.value.activeSessionIds.isNotEmpty()
                    )
                    activity.updateBottomSheetVisibility()
                }
            }
            1 -> {
                val activity = host as DeviceEditActivity
                val destId = destination.id
                if (destId in listOf(R.id.device_edit_root_screen, R.id.device_edit_entry_screen)) {
                    return
                }
                // Skip a destination that was already handled
                val isReturningFromResult = activity.pendingId == destId
                activity.pendingId = destId

                if (!isReturningFromResult) {
                    activity.stateViewModel.resetToDefaults()
                }
            }
            // No destination is exempt in this branch, so any change to an id other than the last
            // one handled resets the room view model.
            2 -> {
                val activity = host as CreateEditRoomActivity
                val destId = destination.id

                // Skip a destination that was already handled
                val isReturningFromResult = activity.selectedIconId == destId
                activity.selectedIconId = destId

                if (!isReturningFromResult) {
                    activity.createRoomViewModel.resetToDefaults()
                }
            }
            else -> {
                val activity = host as ComposeNavActivity
                // A route with no name, a route missing from ItemSpecRegistry.specs, or a spec
                // with no style is ignored without logging.
                val routeName = destination.route ?: return
                val helper = activity.screenViewAnalyticsHelper
                // A destination with no parent, or with a parent that has no route, is logged with
                // an empty parent route.
                val parentRoute = destination.parent?.route ?: ""
                val itemSpec = ItemSpecRegistry.specs[routeName] ?: return
                val trackingEvent = itemSpec.style ?: return

                // ScreenRoute values go to the energy analytics logger and UnknownState values go
                // to the general one; NoneState logs nothing. Both logged values must be Strings,
                // or the cast throws.
                when (trackingEvent) {
                    is ScreenRoute -> {
                        helper.energyAnalytics.logScreen(trackingEvent.value as String, parentRoute)
                    }
                    is UnknownState -> {
                        helper.analytics.logScreen(trackingEvent.value as String, parentRoute)
                    }
                    is NoneState -> {}
                }
            }
        }
    }
}
