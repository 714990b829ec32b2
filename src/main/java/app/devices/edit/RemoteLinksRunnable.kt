/*
 * Navigates away from the remote-links edit screen once a save finishes. Kind 0 opens the success
 * destination. Any other kind opens the temporary-hiccup destination with the "cannot link remote"
 * failure event.
 */
package app.devices.edit

import com.selravik.system2.R
import app.navigation.args.GlobalToSuccessDestination
import app.navigation.args.GlobalToTemporaryHiccupDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.FailureRequestEvent

class RemoteLinksRunnable(
    private val fragment: DeviceEditRemoteLinksFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The success destination pops the back stack to `deviceEditDashboardFragment`.
                // The message and button label are resolved from string resources at run time.
                fragment.navController.value.navigate(
                    GlobalToSuccessDestination(
                        NavigationExitMode.POP_BACKSTACK,
                        R.id.deviceEditDashboardFragment,
                        false,
                        fragment.getString(R.string.dialog_must_have_remote),
                        fragment.getString(R.string.ok),
                        false
                    )
                )
            }
            else -> {
                fragment.navController.value.navigate(
                    GlobalToTemporaryHiccupDestination(
                        FailureRequestEvent.CANNOT_LINK_REMOTE.value
                    )
                )
            }
        }
    }
}
